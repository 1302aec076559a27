/*
 * Loads a Part 2/3 question, fetches the user's saved recordings, and uploads a new recording. The
 * upload is a three-step chain of callbacks: fetch an upload token, send the file through
 * QiNiuManager under a generated key, then register the returned URL with spokenUp. A loading
 * dialog stays open for the whole chain, and a failure at any step dismisses it and shows
 * upload_error.
 */
package com.prilevik.ielts.view.speak.part23;

import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.prilevik.QiNiuManager;
import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.SpokenRecordBean;
import com.prilevik.ielts.bean.TokenBean;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.utils.DateUtils;
import com.prilevik.ielts.widget.LoadDataDialog;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class SpeakPart23Presenter extends SpeakPart23Contract.Presenter {

    /**
     * Kept in a field so the nested callbacks can dismiss it. Each success or failure path
     * dismisses it once.
     */
    private LoadDataDialog loadDataDialog;

    @Override
    public void getSpeakPart23(String question_id) {
        getApis().spokenQuestion(question_id, new JsonCallback<List<PartBean>>() {
            @Override
            public void onSuccess(List<PartBean> partBeans) {
                // An empty response leaves the view untouched, and only the first part is shown.
                if (partBeans.size() > 0) {
                    getView().setSpeakPart23(partBeans.get(0));
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    @Override
    public void getSpeakRecord(String question_id, boolean is_exam) {
        getApis().spokenRecord(question_id, is_exam, new JsonCallback<List<SpokenRecordBean>>() {
            @Override
            public void onSuccess(List<SpokenRecordBean> spokenRecordBeen) {
                getView().upDateRecord(spokenRecordBeen);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // Failure is reported as null so the view can show a count of 0.
                getView().upDateRecord(null);
            }
        });
    }

    @Override
    public void upLoadVoice(final String big_question_id, final String question_id, final String filePath) {
        loadDataDialog = new LoadDataDialog(getView().getActivity(), getView().getContext().getString(R.string.be_uploading));
        loadDataDialog.show();
        // The key nests the user id, big question id and question id, and ends in the current
        // epoch milliseconds. This keeps each take of the same question under a distinct name, for
        // example ielts/speaking/user/42/study/7/question/15/<millis>.wav.
        final String fileName = "ielts/speaking/user/" + App.getUID() + "/study/" + big_question_id + "/question/" + question_id + "/" + new Date().getTime() + ".wav";
        Log.d("----", fileName);
        getApis().getToken(new JsonCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean tokenBean) {
                // The token from the first request authorises the file upload under the key built
                // above.
                QiNiuManager.getInstance().upload(new File(filePath), fileName, tokenBean.getToken(), new QiNiuManager.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // Only after the storage upload succeeds is the returned URL recorded with
                        // the server, along with a timestamp.
                        getApis().spokenUp(big_question_id, question_id, "0", url, DateUtils.getTimeStamp(), new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                loadDataDialog.dismiss();
                                getView().showToast(R.string.save_success);
                                // Lets the view refresh its record count and hide the speaking
                                // panel.
                                getView().upLoadVoiceSuccess();
                            }

                            @Override
                            public void onFailure(Call call, Exception e) {
                                loadDataDialog.dismiss();
                                getView().showToast(R.string.upload_error);
                            }
                        });
                    }

                    @Override
                    public void onError(String key, ResponseInfo info) {
                        loadDataDialog.dismiss();
                        getView().showToast(R.string.upload_error);
                    }
                });
            }

            @Override
            public void onFailure(Call call, Exception e) {
                loadDataDialog.dismiss();
                getView().showToast(R.string.upload_error);
            }
        });

    }
}
