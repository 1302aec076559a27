/*
 * Shared screen for registration, forgotten password, password change and phone change, chosen by
 * the "TYPE" intent extra. onBindView adjusts the title, button text and visible fields for that
 * mode. Clicks on the code button and the main button send that mode's request through the
 * presenter. A successful SMS send starts a 60-second countdown on a Timer that updates the code
 * button on the UI thread; onDestroy cancels it. Success callbacks close this screen, and after
 * registration the login screen too.
 */
package com.prilevik.ielts.view.login.register;

import android.os.Build;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.monians.statusbar.StatusBarCompat;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseActivity;
import com.prilevik.ielts.manager.AppManager;
import com.prilevik.ielts.view.login.LoginActivity;
import com.prilevik.ielts.view.main.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.verification_code)
    EditText verificationCode;
    @BindView(R.id.get_verification_code)
    TextView getVerificationCode;
    @BindView(R.id.display)
    ImageView display;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.login_page)
    TextView loginPage;
    @BindView(R.id.password_layout)
    LinearLayout passwordLayout;
    @BindView(R.id.password)
    EditText password;


    private String mType;
    /**
     * Seconds left in the resend countdown; each tick decrements it, and it is put back to 60 when
     * the countdown ends so the next send starts fresh.
     */
    private int countdownTime = 60;//秒
    private boolean isDisplay = false;//true 为明示密码
    private Timer timer;

    @Override
    public int getLayoutId() {
        StatusBarCompat.translucentStatusBar(this);
        return R.layout.activity_register;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        mType = getIntent().getStringExtra("TYPE");
        // REGISTER keeps the layout's own texts; the other modes swap the title and button text
        // and hide the link back to login. A missing extra makes this switch throw
        // NullPointerException.
        switch (mType) {
            case "REGISTER":
                break;
            case "FORGETPASSWORD":
                title.setText(getString(R.string.forget_password));
                login.setText(getString(R.string.confirm));
                loginPage.setVisibility(View.GONE);

                break;
            case "CHANGEPASSWORD":
                title.setText(getString(R.string.Change_password));
                login.setText(getString(R.string.confirm));
                loginPage.setVisibility(View.GONE);

                break;
            case "CHANGEPHONE":
                title.setText(getString(R.string.change_phone));
                login.setText(getString(R.string.confirm));
                // Phone change needs no password, so its whole row is hidden; changePhone never
                // reads the password field.
                passwordLayout.setVisibility(View.GONE);
                loginPage.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void onBindData() {

    }


    @Override
    public void sendSmsSuccess() {
        // The button stays disabled for the whole countdown, so no second send, and no second
        // timer, starts until the countdown re-enables it.
        getVerificationCode.setEnabled(false);
        timer = new Timer();
        // a TimerTask can only be scheduled once, so each countdown gets a fresh one
        task = createCountdownTask();
        // Zero delay and a 1000 ms period: the first tick shows 60 at once, and the 61st, about 60
        // seconds later, shows 0 and ends the countdown.
        timer.schedule(task, 0, 1000);
        verificationCode.setFocusable(true);

    }

    @Override
    public void showRegistSuccess() {
        // LoginActivity is closed through AppManager first, so backing out of MainActivity does
        // not return to the login screen.
        AppManager.getAppManager().finishActivity(LoginActivity.class);
        openActivity(MainActivity.class);
        finish();
    }

    @Override
    public void showChangePswdSuccess() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Without this the Timer thread keeps firing and posting updates to the views of a
        // destroyed activity.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    TimerTask task;

    private TimerTask createCountdownTask() {
        return new TimerTask() {
            public void run() {
                // TimerTask runs on the Timer's background thread, so the view updates are posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The text is set before the check, so each tick shows the current value:
                        // at 3 it shows 3 and then decrements to 2. At 0 the text is at once
                        // replaced by the prompt.
                        getVerificationCode.setText(countdownTime + getString(R.string.second));
                        if (countdownTime <= 0) {
                            // Cancelling stops future ticks, and resetting the field makes the
                            // next countdown start again at 60.
                            timer.cancel();
                            countdownTime = 60;
                            getVerificationCode.setEnabled(true);
                            getVerificationCode.setText(getString(R.string.Get_the_verification_code));
                            return;
                        }
                        countdownTime--;
                    }
                });
            }
        };
    }

    @OnClick({R.id.get_verification_code, R.id.display, R.id.login, R.id.login_page})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verification_code:

                // The second argument is the authType code sent with the request: "2" for
                // registration, "3" for both password modes and "4" for phone change.
                switch (mType) {
                    case "REGISTER":
                        getPresenter().sendSms(phoneNumber.getText().toString(),"2" );

                        break;
                    case "FORGETPASSWORD":
                        getPresenter().sendSms(phoneNumber.getText().toString(), "3");
                        break;
                    case "CHANGEPASSWORD":
                        getPresenter().sendSms(phoneNumber.getText().toString(), "3");
                        break;
                    case "CHANGEPHONE":
                        getPresenter().sendSms(phoneNumber.getText().toString(), "4");
                        break;
                    default:break;
                }
                break;

            case R.id.display:
                if (isDisplay) {
                    display.setImageDrawable(getDrawableX(R.drawable.display_password));
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isDisplay = false;
                } else {
                    display.setImageDrawable(getDrawableX(R.drawable.hidden_password));
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isDisplay = true;
                }
                password.postInvalidate();
                //切换后将EditText光标置于末尾
                CharSequence charSequence = password.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                break;
            case R.id.login:
                // The presenter validates the fields. It calls back showRegistSuccess or
                // showChangePswdSuccess, or, for phone change, finishes the activity itself.
                switch (mType) {
                    case "REGISTER":
                        getPresenter().regist(phoneNumber.getText().toString(), password.getText().toString(), verificationCode.getText().toString(), Build.MODEL);
                        break;
                    case "FORGETPASSWORD":
                        getPresenter().changePswd(phoneNumber.getText().toString(), password.getText().toString(), verificationCode.getText().toString());

                        break;
                    case "CHANGEPASSWORD":
                        getPresenter().changePswd(phoneNumber.getText().toString(), password.getText().toString(), verificationCode.getText().toString());

                        break;
                    case "CHANGEPHONE":
                        getPresenter().changePhone(phoneNumber.getText().toString(), verificationCode.getText().toString());
                        break;
                    default:break;

                }


                break;
            case R.id.login_page:
                // Only reachable in REGISTER mode, since the other modes hide this link.
                finish();
                break;
        }
    }

}
