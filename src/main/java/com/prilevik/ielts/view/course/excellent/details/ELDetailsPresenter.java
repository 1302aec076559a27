/*
 * Fetches a course's content by id through getApis().courseContent. Once the JSON callback
 * succeeds, it hands the parsed CourseContentBean to the attached view's setContent.
 */
package com.prilevik.ielts.view.course.excellent.details;

import com.prilevik.ielts.bean.CourseContentBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class ELDetailsPresenter extends ELDetailsContract.Presenter {

    @Override
    public void getContent(String course_id) {
        getApis().courseContent(course_id, new JsonCallback<CourseContentBean>() {
            @Override
            public void onSuccess(CourseContentBean data) {
                getView().setContent(data);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
