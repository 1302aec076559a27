/*
 * Requests a category's course list and passes a successful result to the view's setCourseLists. A
 * failure is dropped and the view is never told.
 */
package com.prilevik.ielts.view.course.students;

import com.prilevik.ielts.bean.CourseBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class TianDaoStudentsPresenter extends TianDaoStudentsContract.Presenter {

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
