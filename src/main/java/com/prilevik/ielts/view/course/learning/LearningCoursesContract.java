/*
 * Declares the roles of the learning course list screen: a presenter that loads courses for a
 * category id, and a view that accepts the list through setCourseLists.
 */
package com.prilevik.ielts.view.course.learning;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.CourseBean;

import java.util.List;

public class LearningCoursesContract {

    public interface View extends BaseView {
        /**
         * 课程列表
         * @param lists
         */
        void setCourseLists(List<CourseBean> lists);
    }

    public abstract static class Presenter extends BasePresenter<View> {

        /**
         * 获取课程列表
         * @param cat_id
         */
        public abstract void getCourseLists(String cat_id);
    }
}
