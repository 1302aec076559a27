/*
 * Defines the view calls the practice screen needs: receiving the part list, showing one part by
 * index and showing results. It also defines a presenter that fetches parts for an id string
 * passed as question_type.
 */
package com.prilevik.ielts.view.hearing.classify;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.PartBean;

import java.util.ArrayList;

public class HearingClassifyContract {

    public interface View extends BaseView {

        void setHearingQuestion(ArrayList<PartBean> partBeen);

        void showQestion(int current);

        void showResults();
    }

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getHearingQuestion(String question_type);
    }
}
