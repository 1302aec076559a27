/*
 * Requests the course list for a category id through the inherited apis object. When the JSON
 * callback succeeds, it passes the parsed CourseBean list to the attached view.
 */
package com.prilevik.ielts.view.course.learning;

import com.prilevik.ielts.bean.CourseBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class LearningCoursesPresenter extends LearningCoursesContract.Presenter {

    @Override
    public void getCourseLists(String cat_id) {
        apis.courseLists(cat_id, new JsonCallback<List<CourseBean>>() {
            @Override
            public void onSuccess(List<CourseBean> data) {
                getView().setCourseLists(data);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
