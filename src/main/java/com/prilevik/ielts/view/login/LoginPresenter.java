/*
 * Validates login input and, when it passes, sends the login request with a loading message. On
 * success it stores the returned user, sets the app-wide uid and token, then tells the view.
 */
package com.prilevik.ielts.view.login;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.LoginBean;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.utils.SPUtils;

import okhttp3.Call;

import xhttp.HttpException;

public class LoginPresenter extends LoginContract.Presenter {

    public LoginPresenter() {
    }



    @Override
    public void login(String phone, String password, String equipmentNumber) {

        // Checks stop at the first failure. The phone must be non-empty and at least 11
        // characters, and the password at least 6; a 10-character phone shows only the phone
        // toast.
        if (TextUtils.isEmpty(phone)||phone.length()<11){
            getView().showToast(R.string.Please_enter_your_phone_number);
        }else if (TextUtils.isEmpty(password)||password.length()<6){
            getView().showToast(R.string.Please_enter_a_password_of_more_than_6_digits);
        }else {
            apis.login(phone,password,equipmentNumber, new JsonCallback<LoginBean>(getView().getActivity(),getView().getContext().getString(R.string.Logging)) {
                @Override
                public void onSuccess(LoginBean data) {
                    // The user is saved as JSON under "USER" and the session set before the view
                    // is told, so the screen it opens already has them.
                    SPUtils.put(getView().getContext(),"USER",new Gson().toJson(data));
                    App.setUID(data.getId());
                    App.setToken(data.getToken());
                    getView().showLoginSuccess();
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    // Both branches toast the exception message; only non-HTTP failures also print
                    // a stack trace.
                    if (e instanceof HttpException){
                        getView().showToast(e.getMessage());
                    }else{
                        getView().showToast(e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
