/*
 * Pairs the reading view, which receives a loaded session, with a presenter that loads a session
 * by question id and saves the marked results of a submission.
 */
package com.prilevik.ielts.view.read;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.bean.StudyResultBean;

import java.util.List;

public class ReadContract {
    public interface View extends BaseView{
        void setReadData(SessionBean sessionBean);
    }

    public static abstract class Presenter extends BasePresenter<View>{
        public abstract void getReadData(String question_id);

        public abstract void saveRecord(String big_question_id, String cat_type, List<StudyResultBean> study_result);
    }
}
