/*
 * Sends one section's answer JSON through the API layer; neither callback touches the view, so the
 * fragment's flow does not wait on the reply.
 */
package com.prilevik.ielts.view.model.read;

import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class ModelReadPresenter extends ModelReadContract.Presenter {


    @Override
    public void saveExamCache(String exam_result) {
        getApis().saveExamCache(exam_result, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
