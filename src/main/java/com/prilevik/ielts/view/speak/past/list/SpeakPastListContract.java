/*
 * Pairs the past-list screen with its presenter. The view calls getPastListData, and the presenter
 * answers by calling setPastListData with the loaded bean.
 */
package com.prilevik.ielts.view.speak.past.list;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SpokenExamBean;

public class SpeakPastListContract {

    public static abstract class Presenter extends BasePresenter<View> {
        public abstract void getPastListData();
    }

    public interface View extends BaseView {
        void setPastListData(SpokenExamBean spokenExamBean);
    }
}
