/*
 * Pairs the course tab's view, which also acts as a click listener and receives course lists, with
 * a presenter that loads a list for a category id.
 */
package com.prilevik.ielts.view.main.course;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.CourseBean;

import java.util.List;

public class CourseContract {


    public interface View extends BaseView, android.view.View.OnClickListener {

        void setCourseLists(List<CourseBean> courseBeen);
    }

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getCourseLists(String cat_id);
    }
}
