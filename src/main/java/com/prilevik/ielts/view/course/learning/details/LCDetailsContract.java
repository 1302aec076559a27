/*
 * Pairs the lesson-detail presenter, which fetches a course's content and saves a viewing record
 * holding a position string, with the view that receives the fetched content bean.
 */
package com.prilevik.ielts.view.course.learning.details;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.CourseContentBean;

public class LCDetailsContract {

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getContent(String course_id);

        public abstract void saveRecord(String course_id, String log_time);
    }

    public interface View extends BaseView {

        void setContent(CourseContentBean courseContentBean);
    }
}
