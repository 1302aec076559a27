/*
 * Issues the study tab's two requests and forwards each result to the attached view. A result is
 * dropped when no view is attached.
 */
package com.prilevik.ielts.view.main.study;

import com.prilevik.ielts.bean.CardRecordBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class StudyPresenter extends StudyContract.Presenter {
    @Override
    public void getCardRecord() {
        // A failed load is ignored, so the label keeps its current text.
        getApis().cardRecord(new JsonCallback<CardRecordBean>() {
            @Override
            public void onSuccess(CardRecordBean cardRecordBean) {
                if (getView() != null)
                    getView().setCardRecord(cardRecordBean);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    @Override
    public void isExam() {
        // Any success reply opens the results list, whatever its body. Any failure, including a
        // network error, opens the test screen instead.
        getApis().isExam(new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (getView() != null)
                    getView().openModelResult();
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // Both paths skip opening a screen when no view is attached.
                if (getView() != null)
                    getView().openModelTest();
            }
        });
    }
}
