/*
 * Defines the study record contract. The view builds the listening and reading page views and
 * accepts record lists keyed by category. The presenter fetches records for one category at a
 * time.
 */
package com.prilevik.ielts.view.mine.learningrecord;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.StudyRecordBean;

import java.util.List;

public class LearningRecordContract {

    public interface View extends BaseView {
        /**
         * 听力学习记录
         */
        android.view.View getHearingView();

        /**
         * 阅读学习记录
         */
        android.view.View getReadeView();

        /**
         * 设置学习记录数据
         *
         * @param cat_type
         * @param list
         */
        void setStudyRecord(String cat_type, List<StudyRecordBean.ListBean> list);
    }

    public static abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取学习记录
         *
         * @param cat_type
         */
        public abstract void getStudyRecord(String cat_type);
    }
}
