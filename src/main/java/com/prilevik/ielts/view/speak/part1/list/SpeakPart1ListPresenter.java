/*
 * Fetches the Part 1 topic list for a category through the shared API object and forwards the list
 * from the response to the attached view.
 */
package com.prilevik.ielts.view.speak.part1.list;

import com.prilevik.ielts.bean.SpokenListBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class SpeakPart1ListPresenter extends SpeakPart1ListContract.Presenter {

    @Override
    public void getSpeakPart1List(String category_id) {
        apis.spokenList(category_id, new JsonCallback<SpokenListBean>() {
            @Override
            public void onSuccess(SpokenListBean spokenListBean) {
                // Only the list inside the response bean is passed on, and it replaces whatever
                // the adapter held before.
                getView().setSpeakPart1List(spokenListBean.getList());
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
