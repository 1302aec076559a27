/*
 * Fetches a result by id and passes it to the view.
 */
package com.prilevik.ielts.view.model.result;

import com.prilevik.ielts.bean.ExamResultByidBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class ModelResultPresenter extends ModelResultContract.Presenter {
    @Override
    public void getExamResultByid(String result_id) {
        getApis().examResultByid(result_id, new JsonCallback<ExamResultByidBean>() {
            @Override
            public void onSuccess(ExamResultByidBean examResultByidBean) {
                getView().setExamResultByid(examResultByidBean);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }


}
