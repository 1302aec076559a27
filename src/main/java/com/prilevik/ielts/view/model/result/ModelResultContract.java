/*
 * Pairs the result screen's view and presenter: the presenter fetches a result by id, and the view
 * shows it and maps each module score to an evaluation text.
 */
package com.prilevik.ielts.view.model.result;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.ExamResultByidBean;

public class ModelResultContract {

    public static abstract class Presenter extends BasePresenter<View> {
        public abstract void getExamResultByid(String result_id);
    }

    public interface View extends BaseView {

        void setExamResultByid(ExamResultByidBean byidBeen);
        String getEvaluation(String mode, String score);
    }
}
