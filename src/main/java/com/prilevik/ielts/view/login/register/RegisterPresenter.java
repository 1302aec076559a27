/*
 * Validates input for each of the four register-screen actions and, when it passes, sends the
 * matching request with a JsonCallback tied to the view's activity. Checks stop at the first
 * failing field: the phone must be non-empty and at least 11 characters, the password at least 6
 * and the verification code non-empty. Each success path reports back to the view. Registration
 * also saves the user and session the same way login does.
 */
package com.prilevik.ielts.view.login.register;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.LoginBean;
import com.prilevik.ielts.bean.SendSmsBean;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.utils.SPUtils;

import okhttp3.Call;

public class RegisterPresenter extends RegisterContract.Presenter {

    public RegisterPresenter() {
    }

    @Override
    public void sendSms(String mobile, String authType) {

        // Only the phone is checked here; authType is passed through as given.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            getView().showToast(R.string.Please_enter_your_phone_number);
        } else {
            apis.sendSms(mobile, authType, new JsonCallback<SendSmsBean>(getView().getActivity(), getView().getContext().getString(R.string.loaddata)) {

                @Override
                public void onSuccess(SendSmsBean data) {
                    getView().showToast(R.string.send_sms_uccess);
                    // sendSmsSuccess starts the resend countdown, so the countdown starts only
                    // after the server has accepted the request.
                    getView().sendSmsSuccess();
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    getView().showToast(e.getMessage());
                }
            });
        }
    }

    @Override
    public void regist(String mobile, String password, String authCode, String equipmentNumber) {
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            getView().showToast(R.string.Please_enter_your_phone_number);
        } else if (TextUtils.isEmpty(password) || password.length() < 6) {
            getView().showToast(R.string.Please_enter_a_password_of_more_than_6_digits);
        } else if (TextUtils.isEmpty(authCode)) {
            getView().showToast(R.string.Please_enter_your_verification_code);
        } else {
            apis.regist(mobile, password, authCode, equipmentNumber, new JsonCallback<LoginBean>(getView().getActivity()) {
                @Override
                public void onSuccess(LoginBean data) {
                    // Same persistence as login: the user JSON under "USER", then the uid and
                    // token, then the view callback that opens MainActivity.
                    SPUtils.put(getView().getContext(), "USER", new Gson().toJson(data));
                    App.setUID(data.getId());
                    App.setToken(data.getToken());
                    getView().showRegistSuccess();
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    getView().showToast(e.getMessage());
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void changePswd(String phone, String password, String authCode) {

        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            getView().showToast(R.string.Please_enter_your_phone_number);
        } else if (TextUtils.isEmpty(password) || password.length() < 6) {
            getView().showToast(R.string.Please_enter_a_password_of_more_than_6_digits);
        } else if (TextUtils.isEmpty(authCode)) {
            getView().showToast(R.string.Please_enter_your_verification_code);
        } else {
            // The response body is not read, so it is typed as Object; only success or failure
            // matters here.
            apis.changePswd(phone, password, authCode, new JsonCallback<Object>(getView().getActivity()) {
                @Override
                public void onSuccess(Object data) {
                    getView().showToast(R.string.Change_password_success);
                    getView().showChangePswdSuccess();
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    getView().showToast(e.getMessage());
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void changePhone(String phone, String authCode) {
        // There is no password check here, matching the phone-change mode, which hides the
        // password row.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            getView().showToast(R.string.Please_enter_your_phone_number);
        }else if (TextUtils.isEmpty(authCode)){
            getView().showToast(R.string.Please_enter_your_verification_code);
        }else {
            getApis().changePhone(phone, authCode, new JsonCallback<LoginBean>(getView().getActivity(),getView().getActivity().getString(R.string.be_change)) {
                @Override
                public void onSuccess(LoginBean data) {
                    getView().showToast(R.string.change_success);
                    // Only the stored "USER" JSON is replaced; the app uid and token are left as
                    // they were. The activity is finished directly, not through a view callback.
                    SPUtils.put(getView().getContext(), "USER", new Gson().toJson(data));
                    getView().getActivity().finish();
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    // Failure shows a fixed message rather than the exception text, unlike the
                    // other requests in this presenter.
                    getView().showToast(R.string.change_error);
                }
            });
        }


    }
}
