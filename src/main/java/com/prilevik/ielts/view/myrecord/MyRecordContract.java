/*
 * Pairs the record screen with its presenter: the presenter loads records for a question id and an
 * exam flag, and the view gets the list or an error signal.
 */
package com.prilevik.ielts.view.myrecord;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SpokenRecordBean;

import java.util.List;

public class MyRecordContract {

    public interface View extends BaseView {

        void setSpeakRecord(List<SpokenRecordBean> spokenRecordBeen);

        void setSpeakRecordError();
    }

    public abstract static class Presenter extends BasePresenter<View> {

        public abstract void getSpeakRecord(String question_id, boolean is_exam);

    }
}
