/*
 * Connects the record-detail screen to its presenter. getSpokenRecord takes a result id, and the
 * presenter answers through setSpokenRecord with that result's sections.
 */
package com.prilevik.ielts.view.speak.record;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.ExamRecordBean;

import java.util.List;

public class SpeakRecordContract {
    public static abstract class Presenter extends BasePresenter<View>{
        public abstract void getSpokenRecord(String result_id);
    }

    public interface  View extends BaseView{
        void setSpokenRecord(List<ExamRecordBean> examRecordBeans);
    }
}
