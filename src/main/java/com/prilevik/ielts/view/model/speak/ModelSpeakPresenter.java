/*
 * Uploads a batch of recorded speaking answers one after another behind a progress dialog. Each
 * recording goes through three asynchronous steps: fetch an upload token, send the wav file to
 * Qiniu storage under a path built from the user and question ids, then post the returned URL to
 * the backend. The backend's reply for one recording starts the upload of the next. The field
 * current is the index shared by the whole chain, so overlapping calls would share one counter.
 */
package com.prilevik.ielts.view.model.speak;

import com.qiniu.android.http.ResponseInfo;
import com.prilevik.QiNiuManager;
import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.SpeakUploadBean;
import com.prilevik.ielts.bean.TokenBean;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.utils.DateUtils;
import com.prilevik.ielts.widget.LoadDataDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;

public class ModelSpeakPresenter extends ModelSpeakContract.Presenter {
    /**
     * Index of the recording being uploaded; it advances on each success and is reset to 0 on
     * failure so a retry starts from the first recording.
     */
    private int current = 0;


    @Override
    public void upLoadVoice(ArrayList<SpeakUploadBean> speakBeans) {
        LoadDataDialog loadDataDialog = new LoadDataDialog(getView().getActivity(), "正在上传");
        loadDataDialog.show();
        // The same anonymous callback is passed again for each later recording, so it serves as
        // the loop body; an empty list makes get throw here.
        upLoadVoice(speakBeans.get(current), new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // With 3 recordings, successes at current 0 and 1 advance; at current 2, 2 + 1 ==
                // 3 ends the chain and closes the dialog.
                if ((current + 1) == speakBeans.size()) {
                    loadDataDialog.dismiss();
                    getView().startNext();
                } else {
                    // Pre-increment moves current before it is read, so the next recording is sent
                    // rather than the same one.
                    upLoadVoice(speakBeans.get(++current), this);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                loadDataDialog.dismiss();
                getView().showToast(R.string.upload_error);
                current = 0;
            }
        });
    }


    /**
     * The caller's callback receives either the backend's reply from spokenUp or a failure from
     * any of the three steps.
     */
    private void upLoadVoice(final SpeakUploadBean speakUploadBean, final JsonCallback<Object> jsonCallback) {
        // Example: uid 7, big question 3, question 12 gives
        // ielts/speaking/user/7/study/3/question/12/<millis>.wav; the millisecond time keeps
        // repeated attempts under distinct keys.
        final String fileName = "ielts/speaking/user/" + App.getUID() + "/study/" + speakUploadBean.getBig_question_id() + "/question/" + speakUploadBean.getQuestion_id() + "/" + new Date().getTime() + ".wav";
        getApis().getToken(new JsonCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean tokenBean) {
                QiNiuManager.getInstance().upload(new File(speakUploadBean.getFilePath()), fileName
                        , tokenBean.getToken(), new QiNiuManager.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        getApis().spokenUp(speakUploadBean.getBig_question_id(), speakUploadBean.getQuestion_id(), "0", url, DateUtils.getTimeStamp(), jsonCallback);
                    }

                    @Override
                    public void onError(String key, ResponseInfo info) {
                        // Storage errors reach the caller with a null call and exception, so
                        // failure handlers must not dereference them.
                        jsonCallback.onFailure(null, null);
                    }
                });
            }

            @Override
            public void onFailure(Call call, Exception e) {
                jsonCallback.onFailure(call, e);
            }
        });
    }

}
