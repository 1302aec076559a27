/*
 * Defines how the result screen requests one question group's session by category, result id and
 * question id, and how that session is returned to the view tagged with its category.
 */
package com.prilevik.ielts.view.report.result;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SessionBean;

public class ReportResultContract {

    public interface View extends BaseView {

        void setExamQuestion(String cat_type, SessionBean sessionBean);

    }

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getExamQuestion(final String cat_type, String result_id, String big_question_id);

    }

}
