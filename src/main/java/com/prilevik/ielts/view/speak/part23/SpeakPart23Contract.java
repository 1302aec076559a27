/*
 * Defines the presenter and view roles for the Part 2/3 screen. The presenter loads the question,
 * lists the user's recordings, and uploads a take. The view shows results and drives recording.
 */
package com.prilevik.ielts.view.speak.part23;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.SpokenRecordBean;

import java.util.List;

public class SpeakPart23Contract {
    public abstract static class Presenter extends BasePresenter<View> {

        /** 口语题型 */
        public abstract void getSpeakPart23(String question_id);

        /** 我的口语练习录音 */
        public abstract void getSpeakRecord(String question_id, boolean is_exam);

        /**
         * big_question_id is the id from the screen's intent, question_id is the loaded question's
         * id, and filePath is the absolute path of the local recording.
         */
        public abstract void upLoadVoice(String big_question_id, String question_id, String filePath);

    }

    public interface View extends BaseView {

        void setSpeakPart23(PartBean partBean);

        void startRecording();

        /**
         * Implemented by the view to stop recording and hand the file to the presenter.
         */
        void upLoadVoice();

        void upLoadVoiceSuccess();

        /**
         * Gets null when the record request fails.
         */
        void upDateRecord(List<SpokenRecordBean> spokenRecordBeen);
    }
}
