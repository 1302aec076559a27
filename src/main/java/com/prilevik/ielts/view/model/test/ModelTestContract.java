/*
 * Pairs the mock-test screen with its presenter: the presenter loads section lists, caches answers
 * per section and finishes the test, while the view shows each section and receives completion
 * events.
 */
package com.prilevik.ielts.view.model.test;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SessionBean;

import java.util.ArrayList;

public class ModelTestContract {
    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void examCache();

        public abstract void finishTest(SessionBean examBeen);

        public abstract void saveExamCache(SessionBean sessionBean, String cat_type, String big_question_id);

        /**
         * Protected, yet the activity calls it directly because both classes share a package.
         */
        protected abstract void getExamList(String section_id, String section_sort);


    }

    public interface View extends BaseView {
        void showModelHint();

        /**
         * The section sort is passed through from the request unchanged.
         */
        void setExamList(String section_id, String section_sort, ArrayList<SessionBean> examBeens);

        void completeHearning(SessionBean sessionBean);

        void completeSpeak(ArrayList<SessionBean> sessionBeans);

        void completeRead(SessionBean sessionBean);

        void completeWriting(SessionBean sessionBean);

        void complete(String resultID);
    }
}
