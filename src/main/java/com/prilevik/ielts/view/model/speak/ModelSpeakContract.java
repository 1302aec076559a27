/*
 * Defines the speaking-test exchange: the view hands the recorded answers to upLoadVoice, and
 * startNext is the view's callback for moving on to self-grading.
 */
package com.prilevik.ielts.view.model.speak;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SpeakUploadBean;

import java.util.ArrayList;

public class ModelSpeakContract {
    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void upLoadVoice(ArrayList<SpeakUploadBean> mUploadBeans);
    }

    public interface View extends BaseView {
        void startNext();
    }
}
