/*
 * Declares the roles of the detail screen: a presenter that loads one course's content by course
 * id, and a view that receives the result as a CourseContentBean through setContent.
 */
package com.prilevik.ielts.view.course.excellent.details;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.CourseContentBean;

public class ELDetailsContract {

    public interface View extends BaseView {
        /**
         * 设置课程内容
         * @param bean
         */
        void setContent(CourseContentBean bean);
    }

    public abstract static class Presenter extends BasePresenter<View> {

        /**
         * 获得课程内容
         * @param course_id
         */
        public abstract void getContent(String course_id);
    }
}
