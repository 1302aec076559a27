/*
 * Declares the pair for the course-record list: the presenter loads courses for a category id and
 * gives the list to the view.
 */
package com.prilevik.ielts.view.mine.lecturesstatistics;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.CourseBean;

import java.util.List;

public class LecturesStatisticsContract {

    public interface View extends BaseView {
        void setCourseLists(List<CourseBean> beans);
    }

    public static abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseLists(String cat_id);
    }
}
