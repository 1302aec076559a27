/*
 * Declares the view and presenter pair for the register, password and phone screens: the presenter
 * validates and sends each request, and the view reacts to a sent SMS, a registration or a
 * password change.
 */
package com.prilevik.ielts.view.login.register;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class RegisterContract {

    public interface View extends BaseView {
        void sendSmsSuccess();

        void showRegistSuccess();

        void showChangePswdSuccess();
    }

    public static abstract class Presenter extends BasePresenter<View> {
        /**
         * authType is the mode code chosen by the activity and is passed to the request unchanged.
         */
        public abstract void sendSms(String phone, String authType);

        public abstract void regist(String phone, String password, String authCode, String equipmentNumber);

        public abstract void changePswd(String phone, String password, String authCode);

        public abstract void changePhone(String phone, String authCode);

    }
}
