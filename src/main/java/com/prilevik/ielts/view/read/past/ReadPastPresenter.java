/*
 * Fetches past-paper groups through the inherited apis client and passes the parsed list to the
 * attached view on success.
 */
package com.prilevik.ielts.view.read.past;

import com.prilevik.ielts.bean.SourceQusetionBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

public class ReadPastPresenter extends ReadPastContract.Presenter {

    @Override
    public void getPastTestList(String cat_type, String source_id) {
        apis.sourceQuestion(cat_type, source_id, new JsonCallback<List<SourceQusetionBean>>() {
            @Override
            public void onSuccess(List<SourceQusetionBean> sourceQusetionBeen) {
                getView().setPastTestList(sourceQusetionBeen);
            }

            // On failure the view is not called, so the list keeps whatever it showed before.
            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }
}
