/*
 * Loads the parts of a speaking question set and uploads a batch of recordings one after another.
 * upLoadVoice shows a progress dialog and walks the list using the shared current index. For each
 * item it fetches an upload token, sends the file to Qiniu under a per-user key, and reports the
 * resulting URL through spokenUp. The chained callback moves to the next item only when that
 * report succeeds. Any failure dismisses the dialog and resets the index.
 */
package com.prilevik.ielts.view.speak.past;

import com.qiniu.android.http.ResponseInfo;
import com.prilevik.QiNiuManager;
import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.SpeakUploadBean;
import com.prilevik.ielts.bean.TokenBean;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.utils.DateUtils;
import com.prilevik.ielts.widget.LoadDataDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class SpeakPastPresenter extends SpeakPastContract.Presenter {
    @Override
    public void getSpokenQuestion(String question_id) {
        getApis().spokenQuestion(question_id, new JsonCallback<List<PartBean>>() {
            @Override
            public void onSuccess(List<PartBean> partBeans) {
                getView().setSpokenQuestion(partBeans);
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }


    /**
     * Index of the bean being uploaded; it lives on the presenter, so it persists between calls to
     * upLoadVoice.
     */
    private int current = 0;

    @Override
    public void upLoadVoice(final ArrayList<SpeakUploadBean> uploadBeans) {
        // The dialog stays up until the last upload succeeds or any step fails.
        final LoadDataDialog loadDataDialog = new LoadDataDialog(getView().getActivity(), "正在上传");
        loadDataDialog.show();
        // Needs a non-empty list, because get(current) throws on an empty one.
        upLoadVoice(uploadBeans.get(current), new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // With three beans, the successes at indexes 0 and 1 each start the next upload;
                // the success at index 2 makes 2 + 1 equal 3 and ends the batch.
                if (current + 1 == uploadBeans.size()) {
                    loadDataDialog.dismiss();
                    getView().showSuccess();
                } else {
                    // Passing this reuses the same callback, so each step's success starts the
                    // next upload in order.
                    upLoadVoice(uploadBeans.get(++current), this);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                loadDataDialog.dismiss();
                getView().showToast(R.string.upload_error);
                // Reset so the next call starts again from the first bean.
                current = 0;
            }
        });
    }

    private void upLoadVoice(final SpeakUploadBean speakUploadBean, final JsonCallback<Object> jsonCallback) {
        // The key combines the user id, the big question id, the question id and the current time
        // in milliseconds, so uploads made at different milliseconds get different keys.
        final String key = "ielts/speaking/user/" + App.getUID() + "/study/" + speakUploadBean.getBig_question_id() + "/question/" + speakUploadBean.getQuestion_id() + "/" + new Date().getTime() + ".wav";
        // A new token is requested for every file before it is uploaded.
        getApis().getToken(new JsonCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean tokenBean) {
                QiNiuManager.getInstance().upload(new File(speakUploadBean.getFilePath()), key, tokenBean.getToken(), new QiNiuManager.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // The report's outcome goes to jsonCallback, so its success or failure
                        // decides whether the chain continues.
                        getApis().spokenUp(speakUploadBean.getBig_question_id(), speakUploadBean.getQuestion_id(), "0", url, DateUtils.getTimeStamp(), jsonCallback);
                    }

                    @Override
                    public void onError(String s, ResponseInfo responseInfo) {
                        // A storage error takes the same failure path with a null call and a null
                        // exception; the chained handler above reads neither.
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
