/*
 * Requests the user's course records and passes the returned list to the view; on failure the view
 * keeps whatever it showed before.
 */
package com.prilevik.ielts.view.mine.lecturesstatistics;

import com.prilevik.ielts.bean.CourseBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class LecturesStatisticsPresenter extends LecturesStatisticsContract.Presenter {

    @Override
    public void getCourseLists(String cat_id) {
        apis.courseRecord(new JsonCallback<List<CourseBean>>() {
            @Override
            public void onSuccess(List<CourseBean> beans) {
                getView().setCourseLists(beans);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
