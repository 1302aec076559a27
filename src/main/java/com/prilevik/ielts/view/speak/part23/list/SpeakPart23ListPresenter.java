/*
 * Fetches the question list for a category through the spokenList API and hands the bean's list to
 * the view. On failure nothing reaches the view, so it keeps whatever it showed before.
 */
package com.prilevik.ielts.view.speak.part23.list;

import com.prilevik.ielts.bean.SpokenListBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class SpeakPart23ListPresenter extends SpeakPart23ListContract.Presenter{
    @Override
    public void getSpeakPart23List(String category_id) {
        apis.spokenList(category_id, new JsonCallback<SpokenListBean>() {
            @Override
            public void onSuccess(SpokenListBean spokenListBean) {
                // getList() is passed on as is; the view calls size() on it to label the header.
                getView().setSpeakPart23List(spokenListBean.getList());
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }
}
