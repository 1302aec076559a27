/*
 * Requests a hearing session for a category id through apis.categoryQestion. It passes the parsed
 * SessionBean to the view's setHearingQuestion, or any request failure to showFailure.
 */
package com.prilevik.ielts.view.hearing.topic;

import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class HearingTopicPresenter extends HearingTopicContract.Presenter {
    @Override
    public void getHearingQuestion(String category_id) {
        apis.categoryQestion(category_id, new JsonCallback<SessionBean>() {
            @Override
            public void onSuccess(SessionBean sessionBean) {
                getView().setHearingQuestion(sessionBean);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                getView().showFailure();
            }
        });
    }
}
