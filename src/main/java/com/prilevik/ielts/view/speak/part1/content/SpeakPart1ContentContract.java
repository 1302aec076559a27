/*
 * Declares the exchange for the question-list screen: the presenter loads questions by big
 * question id and hands the whole SpeakPart1Bean back through setSpeakStudyQuestion.
 */
package com.prilevik.ielts.view.speak.part1.content;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SpeakPart1Bean;

public class SpeakPart1ContentContract {

    public interface View extends BaseView {

        void setSpeakStudyQuestion(SpeakPart1Bean speakPart1Bean);
    }

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getStudyQuestion(String big_question_id);
    }
}
