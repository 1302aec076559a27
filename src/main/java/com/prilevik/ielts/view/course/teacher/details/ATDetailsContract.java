/*
 * Pairs the details view, which receives one CourseContentBean through setContent, with a
 * presenter whose getContent takes a course id and should deliver that bean to the view.
 */
package com.prilevik.ielts.view.course.teacher.details;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.CourseContentBean;

public class ATDetailsContract {

    public interface View extends BaseView {

        void setContent(CourseContentBean courseContentBean);
    }

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getContent(String course_id);
    };
}
