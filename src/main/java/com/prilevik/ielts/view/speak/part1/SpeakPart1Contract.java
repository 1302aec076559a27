/*
 * Declares what the single-question screen and its presenter exchange: the presenter loads records
 * by question id and uploads a recorded file, and answers through setSpeakRecord and
 * upLoadVoiceSuccess.
 */
package com.prilevik.ielts.view.speak.part1;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SpokenRecordBean;

import java.util.List;

public class SpeakPart1Contract {

    public interface View extends BaseView {

        void setSpeakRecord(List<SpokenRecordBean> spokenRecordBeans);

        void upLoadVoiceSuccess();
    }

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getSpeakRecord(String id);

        public abstract void upLoadVoice(String big_question_id, String question_id, String filePath);
    }
}
