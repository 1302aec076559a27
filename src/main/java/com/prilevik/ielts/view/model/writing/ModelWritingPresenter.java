/*
 * Sends the JSON exam result string to the saveExamCache API; both callbacks are empty, so the
 * view hears nothing back on success or failure.
 */
package com.prilevik.ielts.view.model.writing;

import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class ModelWritingPresenter extends ModelWritingContract.Presenter {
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
