/*
 * Sends the graded answers to apis.saveStudyRecord. Both callbacks are empty, so the results
 * screen looks the same whatever the save outcome.
 */
package com.prilevik.ielts.view.hearing.topic.result;

import com.prilevik.ielts.bean.StudyResultBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class HTResultsPresenter extends HTResultsContract.Presenter {
    @Override
    public void saveRecord(String big_question_id, String cat_type, List<StudyResultBean> study_result) {
        apis.saveStudyRecord(big_question_id, cat_type, study_result, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
