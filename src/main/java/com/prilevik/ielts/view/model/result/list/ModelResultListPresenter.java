/*
 * Fetches the list of past exam results through the shared API object and passes the list it
 * receives straight to the view.
 */
package com.prilevik.ielts.view.model.result.list;

import com.prilevik.ielts.bean.ExamResultListBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class ModelResultListPresenter extends ModelResultListContract.Presenter {

    @Override
    public void getExamResultList() {
        getApis().examResultList(new JsonCallback<List<ExamResultListBean>>() {
            @Override
            public void onSuccess(List<ExamResultListBean> list) {
                getView().setExamResultList(list);
            }

            // A failed request is dropped without any action, so the list on screen stays
            // unchanged.
            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
