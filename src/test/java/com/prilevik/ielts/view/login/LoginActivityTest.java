/*
 * Exercises the login screen against the server's user store. Field checks happen before any
 * request, and a failed login leaves no token. A successful login stores the token, the user id
 * and the user JSON. Registration with an SMS code logs the new user in, and a forgotten password
 * is reset by code. sendCode, toasted and storedUser are public and static so other tests can
 * reuse them, and toasted polls until the latest toast matches, which is how server replies are
 * awaited.
 */
package com.prilevik.ielts.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prilevik.ielts.App;
import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.LoginBean;
import com.prilevik.ielts.utils.SPUtils;
import com.prilevik.ielts.view.login.register.RegisterActivity;
import com.prilevik.ielts.view.main.MainActivity;
import com.prilevik.ielts.widget.LoadDataDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.Users;

/** Log in (with its loading dialog), register and forgotten password, from the login screen. */
public class LoginActivityTest extends AppTestCase {

    @Test
    public void logInChecksTheFieldsThenShowsTheServersAnswer() throws Exception {
        Users.User user = server.users().register("13900000401", "secret1");
        LoginActivity login = openLogin();
        // A ten-digit number fails the phone check, so only the toast appears.
        enter(login, R.id.phone_number, "1390000040");
        enter(login, R.id.password, "secret1");
        click(login, R.id.login);
        assertEquals(login.getString(R.string.Please_enter_your_phone_number), ShadowToast.getTextOfLatestToast());
        enter(login, R.id.phone_number, "13900000401");
        // Five characters fail the minimum-length check even with a valid number.
        enter(login, R.id.password, "secre");
        click(login, R.id.login);
        assertEquals(login.getString(R.string.Please_enter_a_password_of_more_than_6_digits), ShadowToast.getTextOfLatestToast());

        enter(login, R.id.password, "secret2");
        // performClick with no looper run afterwards, so the loading dialog can be inspected
        // before the reply is handled.
        login.findViewById(R.id.login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadDataDialog && dialog.isShowing());
        assertEquals(login.getString(R.string.Logging), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Waiting for the server's wrong-password toast also lets the reply dismiss the dialog;
        // the screen stays open and the token stays empty.
        toasted("wrong password");
        assertFalse(dialog.isShowing());
        assertFalse(login.isFinishing());
        assertEquals("", App.getToken());

        enter(login, R.id.password, "secret1");
        click(login, R.id.login);
        // On success the login screen finishes; with BOOLEAN false nothing else is started, so
        // nextStarted is null.
        idleUntil("the login", login::isFinishing);
        assertEquals(user.token, App.getToken());
        assertEquals(user.id, App.getUID());
        assertEquals("User0401", storedUser().getUsername());
        assertEquals(null, nextStarted());
    }

    @Test
    public void registerWithTheSmsCodeLogsTheNewUserIn() {
        LoginActivity login = openLogin();
        click(login, R.id.quick_register);
        RegisterActivity register = follow(nextStarted(), RegisterActivity.class);
        // The register screen asks with authType 2, and the code the server recorded is typed back
        // in.
        String code = sendCode(register, "13900000402", "2");
        enter(register, R.id.password, "secret9");
        enter(register, R.id.verification_code, code);
        click(register, R.id.login);
        idleUntil("the registration", register::isFinishing);
        // Registration starts the main screen and finishes the login screen as well.
        follow(nextStarted(), MainActivity.class);
        assertTrue(login.isFinishing());
        Users.User user = server.users().byMobile("13900000402");
        assertEquals("secret9", user.password);
        assertEquals(user.token, App.getToken());
        assertEquals("13900000402", storedUser().getMobile());
        // The code is gone from the server once it has been used.
        assertEquals(null, server.users().code("13900000402", "2"));
    }

    @Test
    public void aForgottenPasswordIsReplacedWithTheSmsCode() throws Exception {
        server.users().register("13900000403", "secret1");
        LoginActivity login = openLogin();
        click(login, R.id.forget_password);
        RegisterActivity register = follow(nextStarted(), RegisterActivity.class);
        assertEquals(login.getString(R.string.forget_password), ((TextView) register.findViewById(R.id.title)).getText().toString());
        enter(register, R.id.phone_number, "13900000403");
        enter(register, R.id.password, "secret2");
        enter(register, R.id.verification_code, "000000");
        click(register, R.id.login);
        // A made-up code is rejected before any code has been requested.
        toasted("wrong verification code");
        // The reset screen asks with authType 3, and the code then sent is entered.
        enter(register, R.id.verification_code, sendCode(register, "13900000403", "3"));
        click(register, R.id.login);
        toasted(login.getString(R.string.Change_password_success));
        assertTrue(register.isFinishing());
        // Logging in on the server with the new password returns the user, which shows the
        // password changed.
        assertEquals("secret2", server.users().login("13900000403", "secret2").password);
    }

    /** Asks for the SMS code on the register screen and returns the code the stand-in sent. */
    public static String sendCode(RegisterActivity register, String mobile, String authType) {
        enter(register, R.id.phone_number, mobile);
        click(register, R.id.get_verification_code);
        toasted(register.getString(R.string.send_sms_uccess));
        // The send button is disabled once the code has been sent.
        assertFalse(register.findViewById(R.id.get_verification_code).isEnabled());
        // Reads the code the server stored for this number and type.
        return server.users().code(mobile, authType);
    }

    public static void enter(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void toasted(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text passes at
        // once.
        idleUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static LoginBean storedUser() {
        // Parses the user JSON kept under USER; with nothing stored, the empty-string default
        // makes Gson return null.
        return new Gson().fromJson((String) SPUtils.get(App.getContext(), "USER", ""), LoginBean.class);
    }

    private static LoginActivity openLogin() {
        Bundle extras = new Bundle();
        // BOOLEAN false matches the extra that other screens put on the login intent when they ask
        // for a login.
        extras.putBoolean("BOOLEAN", false);
        return launch(LoginActivity.class, extras);
    }
}
