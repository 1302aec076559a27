/*
 * Requests the spoken records through getApis().spokenRecord and passes a successful list straight
 * to the view. On failure nothing is called, so the screen keeps what it showed before.
 */
package com.prilevik.ielts.view.speak.past.recordlist;

import com.prilevik.ielts.bean.SPRecordListBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class SPRecordPresenter extends SPRecordContract.Presenter {


    @Override
    public void getSpokenRecord() {
        getApis().spokenRecord(true, new JsonCallback<List<SPRecordListBean>>() {
            @Override
            public void onSuccess(List<SPRecordListBean> spRecordListBeans) {
                // The list is forwarded unchanged, in the order the response gave.
                getView().setSpokenRecord(spRecordListBeans);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
