/*
 * The view side must provide showResults, which the activity also calls itself when the user
 * submits.
 */
package com.prilevik.ielts.view.hearing.past;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class HearingPastContract{
    public interface View extends BaseView {
        void showResults();
    }

    public static abstract class Presenter extends BasePresenter<View> {

    }
}
