/*
 * Performs the two profile changes. An avatar upload fetches an upload token, sends the file to
 * Qiniu storage under a unique key, then reports the resulting URL to the server. A progress
 * dialog is shown from the start and dismissed on every exit. A gender change calls the server
 * and, on success, rewrites the stored user in preferences before telling the view.
 */
package com.prilevik.ielts.view.mine.usersetting;

import android.util.Log;

import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.prilevik.QiNiuManager;
import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.LoginBean;
import com.prilevik.ielts.bean.TokenBean;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.utils.SPUtils;
import com.prilevik.ielts.widget.LoadDataDialog;

import java.io.File;
import java.util.Date;

import okhttp3.Call;

public class UserSettingPresenter extends UserSettingContract.Presenter {

    /**
     * Kept as a field because each nested callback has to dismiss it.
     */
    private LoadDataDialog uploadDialog;

    @Override
    public void uploadHead(String ucenter_id, final String filePath) {
        uploadDialog = new LoadDataDialog(getView().getActivity(), getView().getContext().getString(R.string.be_uploading));
        uploadDialog.show();
        // The key joins the user id and the current milliseconds; for example, UID 42 at time 1234
        // gives User_Avatar_42_1234.jpg, so uploads made at different times get different keys.
        final String fileName = "User_Avatar_" + App.getUID() + "_" + new Date().getTime() + ".jpg";//确保每个key对应的文件名是唯一的
        Log.d("----", fileName);
        getApis().getToken(new JsonCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean beans) {
                QiNiuManager.getInstance().upload(new File(filePath), fileName, beans.getToken(), new QiNiuManager.UploadCallback() {
                    @Override
                    public void onSuccess(final String url) {
                        // The server is told only after the storage upload returns a URL, and the
                        // view gets that same URL to store.
                        getApis().uploadAvatar(ucenter_id, url, new JsonCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                uploadDialog.dismiss();
                                getView().showToast(R.string.save_success);
                                getView().uploadHeadSuccess(url);
                            }

                            @Override
                            public void onFailure(Call call, Exception e) {
                                uploadDialog.dismiss();
                                getView().showToast(R.string.upload_error);
                            }
                        });
                    }

                    @Override
                    public void onError(String key, ResponseInfo info) {
                        uploadDialog.dismiss();
                        getView().showToast(R.string.upload_error);
                    }
                });
            }

            @Override
            public void onFailure(Call call, Exception e) {
                uploadDialog.dismiss();
                getView().showToast(R.string.upload_error);
            }
        });
    }

    @Override
    public void modGender(final String gender) {
        // Unlike uploadHead, no dialog is handled here; the callback is built with the activity
        // and the be_change text.
        getApis().changeGender(gender, new JsonCallback<Object>(getView().getActivity(), getView().getActivity().getString(R.string.be_change)) {
            @Override
            public void onSuccess(Object o) {
                getView().showToast(R.string.change_success);
                // The stored user is read, given the new gender and written back, so the view's
                // rebind in modGenderSuccess picks it up.
                LoginBean loginBean = new Gson().fromJson((String) SPUtils.get(App.getContext(), "USER", ""), LoginBean.class);
                loginBean.setGender(gender);
                SPUtils.put(getView().getContext(), "USER", new Gson().toJson(loginBean));
                getView().modGenderSuccess();
            }

            @Override
            public void onFailure(Call call, Exception e) {
                getView().showToast(R.string.change_error);
            }
        });
    }
}
