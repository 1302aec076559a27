/*
 * Loads a question's recording history and runs the upload of a new recording as a chain of
 * asynchronous steps. An upload first fetches a token from the API, then sends the file to Qiniu
 * storage under a generated key, then reports the returned URL to the API. Only when that last
 * call succeeds does the view get the success toast and upLoadVoiceSuccess. Every failure along
 * the chain dismisses the progress dialog and shows the same upload error toast.
 */
package com.prilevik.ielts.view.speak.part1;

import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.prilevik.QiNiuManager;
import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.SpokenRecordBean;
import com.prilevik.ielts.bean.TokenBean;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.utils.DateUtils;
import com.prilevik.ielts.widget.LoadDataDialog;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class SpeakPart1Presenter extends SpeakPart1Contract.Presenter {
    /**
     * Progress dialog for the current upload; it is shown before the chain starts and dismissed at
     * whichever step ends it.
     */
    private LoadDataDialog loadDataDialog;

    @Override
    public void getSpeakRecord(String id) {
        getApis().spokenRecord(id,false, new JsonCallback<List<SpokenRecordBean>>() {
            @Override
            public void onSuccess(List<SpokenRecordBean> spokenRecordBeans) {
                getView().setSpeakRecord(spokenRecordBeans);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    @Override
    public void upLoadVoice(final String big_question_id, final String question_id, final String filePath) {
        loadDataDialog = new LoadDataDialog(getView().getActivity(), getView().getContext().getString(R.string.be_uploading));
        loadDataDialog.show();
        // The storage key groups files by user, parent question and question, and ends in the
        // current epoch milliseconds plus .wav. For example, user 7, ids 3 and 12 at 1000 ms give
        // ielts/speaking/user/7/study/3/question/12/1000.wav.
        final String fileName = "ielts/speaking/user/" + App.getUID() + "/study/" + big_question_id + "/question/" + question_id + "/" + (new Date().getTime()) + ".wav";
        Log.d("----", fileName);
        getApis().getToken(new JsonCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean tokenBean) {
                QiNiuManager.getInstance().upload(new File(filePath), fileName, tokenBean.getToken(), new QiNiuManager.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // The saved record carries both ids, a fixed "0", the uploaded file's URL
                        // and the current timestamp.
                        getApis().spokenUp(big_question_id, question_id, "0", url, DateUtils.getTimeStamp(), new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                loadDataDialog.dismiss();
                                getView().showToast(R.string.save_success);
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
