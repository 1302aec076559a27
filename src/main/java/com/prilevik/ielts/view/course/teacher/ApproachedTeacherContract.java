/*
 * Pairs the teacher-list presenter, which requests the courses of a category id, with the view
 * that receives the resulting course list.
 */
package com.prilevik.ielts.view.course.teacher;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.CourseBean;

import java.util.List;

public class ApproachedTeacherContract {

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getCourseLists(String cat_id);

    }

    public interface View extends BaseView {

        void setCourseLists(List<CourseBean> courseBeen);
    }
}
