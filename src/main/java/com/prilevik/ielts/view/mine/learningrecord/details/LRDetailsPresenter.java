/*
 * Fetches one record's session from the API and passes it to the view; a failed request leaves the
 * view untouched.
 */
package com.prilevik.ielts.view.mine.learningrecord.details;

import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class LRDetailsPresenter extends LRDetailsContract.Presenter {

    @Override
    public void getReadRecordDetails(String big_question_id, String cat_type) {
        // The API takes the category type first and the question id second, which is the reverse
        // of this method's parameters.
        getApis().studyRecordDetails(cat_type, big_question_id, new JsonCallback<SessionBean>() {
            @Override
            public void onSuccess(SessionBean beans) {
                getView().setReadRecordDetails(beans);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
