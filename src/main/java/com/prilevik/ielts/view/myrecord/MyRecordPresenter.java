/*
 * Fetches spoken records for the given question id and exam flag through apis.spokenRecord. On
 * success the list goes to setSpeakRecord; on failure setSpeakRecordError is called, which stops
 * the spinner and shows the no-record toast.
 */
package com.prilevik.ielts.view.myrecord;

import com.prilevik.ielts.bean.SpokenRecordBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class MyRecordPresenter extends MyRecordContract.Presenter {
    @Override
    public void getSpeakRecord(String question_id, boolean is_exam) {
        apis.spokenRecord(question_id, is_exam, new JsonCallback<List<SpokenRecordBean>>() {
            @Override
            public void onSuccess(List<SpokenRecordBean> spokenRecordBeen) {
                getView().setSpeakRecord(spokenRecordBeen);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                getView().setSpeakRecordError();
            }
        });
    }
}
