/*
 * Uploads one section's answer JSON through the API layer. Both callbacks are empty, so neither
 * outcome reaches the view.
 */
package com.prilevik.ielts.view.model.hearning;

import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class ModelHearningPresenter extends ModelHearningContract.Presenter {

    @Override
    public void saveExamCache(String exam_result) {
        getApis().saveExamCache(exam_result, new JsonCallback<Object>() {

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
