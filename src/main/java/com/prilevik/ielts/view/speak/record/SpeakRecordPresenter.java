/*
 * Fetches the sections of one exam result through getApis().examRecord, keyed by the result id the
 * activity read from its intent. A successful list goes straight to the view. A failure calls
 * nothing, leaving the screen as it was.
 */
package com.prilevik.ielts.view.speak.record;

import com.prilevik.ielts.bean.ExamRecordBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class SpeakRecordPresenter extends SpeakRecordContract.Presenter {

    @Override
    public void getSpokenRecord(String result_id) {
        getApis().examRecord(result_id, new JsonCallback<List<ExamRecordBean>>() {
            @Override
            public void onSuccess(List<ExamRecordBean> examRecordBeans) {
                getView().setSpokenRecord(examRecordBeans);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
