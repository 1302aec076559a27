/*
 * Defines the feedback contract. The presenter sends a category and text, and the view is told
 * whether the submission succeeded or failed.
 */
package com.prilevik.ielts.view.mine.feedback;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class FeedbackContract {

    public interface View extends BaseView {

        void feedbackSuccess();

        void feedbackError();
    }

    public static abstract class Presenter extends BasePresenter<View> {
        /**
         * 意见反馈
         *
         * @param type
         * @param content
         */
        public abstract void upDateFeedback(String type, String content);
    }
}
