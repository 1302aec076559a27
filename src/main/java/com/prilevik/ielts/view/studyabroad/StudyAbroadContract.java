/*
 * Declares the study-abroad view and presenter types; neither adds methods to its base.
 */
package com.prilevik.ielts.view.studyabroad;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class StudyAbroadContract {
    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<StudyAbroadContract.View> {

    }
}
