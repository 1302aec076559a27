/*
 * Requests the exam session for one question group and passes it to the view along with the
 * category code. The code is captured as final so the callback can route the result. On failure
 * nothing is passed on, so the frame stays empty.
 */
package com.prilevik.ielts.view.report.result;

import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class ReportResultPresenter extends ReportResultContract.Presenter {

    @Override
    public void getExamQuestion(final String cat_type, String result_id, String big_question_id) {
        getApis().examQuestion(cat_type, result_id, big_question_id, new JsonCallback<SessionBean>() {
            @Override
            public void onSuccess(SessionBean sessionBean) {
                getView().setExamQuestion(cat_type, sessionBean);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

}
