/*
 * Turns the contract's two calls into API requests through the base presenter's API access,
 * reporting back to the view only when content loads successfully.
 */
package com.prilevik.ielts.view.course.learning.details;

import com.prilevik.ielts.bean.CourseContentBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class LCDetailsPresenter extends LCDetailsContract.Presenter {

    @Override
    public void getContent(String course_id) {
        // A successful response goes straight to the view's setContent. A failure is dropped, and
        // nothing reaches the view.
        getApis().courseContent(course_id, new JsonCallback<CourseContentBean>() {
            @Override
            public void onSuccess(CourseContentBean courseContentBean) {
                getView().setContent(courseContentBean);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    @Override
    public void saveRecord(String course_id, String log_time) {
        // Sent without waiting on the outcome: both the success and the failure handlers are
        // empty, so neither touches the view.
        getApis().saveCourseRecord(course_id, log_time, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
