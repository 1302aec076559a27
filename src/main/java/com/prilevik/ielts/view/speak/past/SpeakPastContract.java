/*
 * Contract for the speaking practice screen: the presenter loads the parts of a question set and
 * uploads recordings, and the view receives the parts and a success signal after the upload.
 */
package com.prilevik.ielts.view.speak.past;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.SpeakUploadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 口语-口语真题预测
 */
public class SpeakPastContract {
    public static abstract class Presenter extends BasePresenter<View> {
        /**
         * The shown implementation answers through View.setSpokenQuestion with the list of parts.
         */
        public abstract void getSpokenQuestion(String question_id);

        /**
         * Uploads the recordings in list order and calls showSuccess only after the last one
         * succeeds.
         */
        public abstract void upLoadVoice(ArrayList<SpeakUploadBean> mUploadBeans);
    }

    public interface View extends BaseView {
        void setSpokenQuestion(List<PartBean> partBeans);

        /**
         * Called once, after every recording in the batch has been uploaded.
         */
        void showSuccess();
    }
}
