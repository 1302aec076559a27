/*
 * Fetches one category of report data through the shared API and hands it to the view, tagged with
 * the category code it was asked for. The code is captured as final so the callback can use it.
 * Failures are swallowed, so the view gets no call and that tab stays empty.
 */
package com.prilevik.ielts.view.report;

import com.prilevik.ielts.bean.ReportBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class ReportPresenter extends ReportContract.Presenter {

    @Override
    public void getReportByid(final String cat_type, String result_id) {
        getApis().reportByid(cat_type, result_id, new JsonCallback<List<ReportBean>>() {
            @Override
            public void onSuccess(List<ReportBean> reportBeen) {
                getView().setReportByid(cat_type, reportBeen);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

}
