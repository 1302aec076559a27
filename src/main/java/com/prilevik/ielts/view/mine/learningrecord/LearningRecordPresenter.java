/*
 * Fetches one category's study records and passes the list to the view tagged with that category.
 * That tag lets the two parallel requests fill the right tabs.
 */
package com.prilevik.ielts.view.mine.learningrecord;

import com.prilevik.ielts.bean.StudyRecordBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class LearningRecordPresenter extends LearningRecordContract.Presenter {
    @Override
    public void getStudyRecord(final String cat_type) {
        // A failed request is ignored, so that tab keeps its current list.
        getApis().studyRecord(cat_type, new JsonCallback<StudyRecordBean>() {
            @Override
            public void onSuccess(StudyRecordBean studyRecordBean) {
                getView().setStudyRecord(cat_type, studyRecordBean.getList());
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
