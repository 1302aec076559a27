/*
 * Declares the login view and presenter pair: the presenter takes phone, password and equipment
 * number and reports success to the view.
 */
package com.prilevik.ielts.view.login;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class LoginContract {
    public interface View extends BaseView{

        void showLoginSuccess();

    }

    public static abstract class Presenter extends BasePresenter<View>{

        public abstract void login(String phone, String password, String equipmentNumber);

    }
}
