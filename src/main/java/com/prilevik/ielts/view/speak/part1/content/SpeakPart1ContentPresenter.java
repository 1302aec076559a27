/*
 * Fetches the study questions of one parent question from the API and passes the parsed
 * SpeakPart1Bean to the view. The view is updated only on success, so after a failed request the
 * list stays as it was.
 */
package com.prilevik.ielts.view.speak.part1.content;

import com.prilevik.ielts.bean.SpeakPart1Bean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class SpeakPart1ContentPresenter extends SpeakPart1ContentContract.Presenter {
    @Override
    public void getStudyQuestion(String big_question_id) {
        getApis().speakstudyQuestion(big_question_id, new JsonCallback<SpeakPart1Bean>() {
            @Override
            public void onSuccess(SpeakPart1Bean speakPart1Bean) {
                getView().setSpeakStudyQuestion(speakPart1Bean);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
