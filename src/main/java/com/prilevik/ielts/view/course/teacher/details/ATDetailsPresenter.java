/*
 * Requests course content for an id through the shared API object and hands the parsed bean to the
 * attached view; a failed request leaves the view as it was.
 */
package com.prilevik.ielts.view.course.teacher.details;

import com.prilevik.ielts.bean.CourseContentBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class ATDetailsPresenter extends ATDetailsContract.Presenter {

    public ATDetailsPresenter() {
    }

    @Override
    public void getContent(String course_id) {
        getApis().courseContent(course_id, new JsonCallback<CourseContentBean>(){
            @Override
            public void onSuccess(CourseContentBean courseContentBean) {
                getView().setContent(courseContentBean);
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }
}
