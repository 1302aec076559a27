/*
 * Loads the course list for a category through the inherited apis object and passes a successful
 * result straight to the view. The request completes through the JSON callback, so the view gets
 * the list only when onSuccess runs.
 */
package com.prilevik.ielts.view.main.course;

import com.prilevik.ielts.bean.CourseBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class CoursePresenter extends CourseContract.Presenter {

    @Override
    public void getCourseLists(String cat_id) {

        apis.courseLists(cat_id, new JsonCallback<List<CourseBean>>() {
            @Override
            public void onSuccess(List<CourseBean> courseBeen) {
                getView().setCourseLists(courseBeen);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
