/*
 * Forwards both reading requests to the api object. A loaded session goes straight to the view. A
 * load failure is ignored, so the screen stays without passage or questions, and the save reply is
 * not acted on, whether it succeeds or fails.
 */
package com.prilevik.ielts.view.read;

import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.bean.StudyResultBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class ReadPresenter extends ReadContract.Presenter {
    @Override
    public void getReadData(String question_id) {
        apis.studyQuestion(question_id, new JsonCallback<SessionBean>() {
            @Override
            public void onSuccess(SessionBean sessionBean) {
                getView().setReadData(sessionBean);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    @Override
    public void saveRecord(String big_question_id, String cat_type, List<StudyResultBean> study_result) {
        // The results list is passed on exactly as verdict built it, with no check for an empty
        // list.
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
