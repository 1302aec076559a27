package com.prilevik.ielts.view.login;

import android.os.Build;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.monians.statusbar.StatusBarCompat;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseActivity;
import com.prilevik.ielts.view.login.register.RegisterActivity;
import com.prilevik.ielts.view.main.MainActivity;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.display)
    ImageView display;

    private boolean isDisplay = false;
    /**
     * Whether a successful login opens MainActivity; read from the "BOOLEAN" extra and true when
     * the extra is absent. With false, success only finishes this screen.
     */
    private boolean mIsJump;

    @Override
    public int getLayoutId() {
        StatusBarCompat.translucentStatusBar(this);
        return R.layout.activity_login;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        mIsJump = getIntent().getBooleanExtra("BOOLEAN", true);
    }

    @Override
    public void onBindData() {

    }


    @OnClick({R.id.quick_register, R.id.login, R.id.forget_password, R.id.display,R.id.visitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.quick_register:
                Bundle bundle = new Bundle();
                // RegisterActivity picks its title, button text and SMS code type from this "TYPE"
                // value.
                bundle.putString("TYPE", "REGISTER");
                openActivity(RegisterActivity.class, bundle);


                break;
            case R.id.forget_password:
                Bundle forgetPasswordBundle = new Bundle();
                forgetPasswordBundle.putString("TYPE", "FORGETPASSWORD");
                openActivity(RegisterActivity.class, forgetPasswordBundle);


                break;
            case R.id.login:
                // Build.MODEL is sent as the equipment number; phone and password length checks
                // happen in the presenter, not here.
                getPresenter().login(phoneNumber.getText().toString(), password.getText().toString(), Build.MODEL);

                break;
            case R.id.display:
                // isDisplay true means the password is currently shown in plain text; each click
                // flips it and swaps the icon and transformation method together so they stay in
                // step.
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

        }
    }

    @Override
    public void showLoginSuccess() {
        if (mIsJump)
            openActivity(MainActivity.class);
        // finish runs in both cases, so the login screen leaves the back stack once login
        // succeeds.
        finish();
    }
}
