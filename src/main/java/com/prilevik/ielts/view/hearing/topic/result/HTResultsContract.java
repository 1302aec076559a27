/*
 * Contract for the results screen: the view declares no callbacks of its own, and the presenter
 * saves graded answers under a big question id and a category type.
 */
package com.prilevik.ielts.view.hearing.topic.result;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.StudyResultBean;

import java.util.List;

public class HTResultsContract {

    public interface View extends BaseView {
    }

    public static abstract class Presenter extends BasePresenter<View> {
        public abstract void saveRecord(String big_question_id, String cat_type, List<StudyResultBean> study_result);
    }
}
