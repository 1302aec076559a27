/*
 * Fetches the category list for a listening exercise type and pushes it to the view. The type
 * string selects the request: topics use categoryList and classified practice uses typeList. Both
 * pass practiseType through unchanged and hand the response's list to showPractiseList.
 */
package com.prilevik.ielts.view.hearing.type;

import com.prilevik.ielts.bean.SourceListBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class HearingTypePresenter extends HearingTypeContract.Presenter {
    public HearingTypePresenter() {
    }

    @Override
    public void getPractiseList(String practiseType, String exercisesType) {
        // Matching is by exact string, so the type must be one of the constants the activity uses;
        // any other value falls through and sends nothing.
        switch (exercisesType) {


            case "HEARING_TOPIC":
                apis.categoryList(practiseType, new JsonCallback<SourceListBean>() {
                    @Override
                    public void onSuccess(SourceListBean data) {
                        getView().showPractiseList(data.getList());
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {

                    }


                });


                break;
            case "HEARING_CLASSIFY":
                apis.typeList(practiseType, new JsonCallback<SourceListBean>() {
                    @Override
                    public void onSuccess(SourceListBean data) {
                        getView().showPractiseList(data.getList());
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {

                    }


                });
                break;
            case "HEARING_PAST_PAPER":

                break;
        }

    }
}
