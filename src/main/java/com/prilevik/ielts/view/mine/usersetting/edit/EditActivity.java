/*
 * Lets the user change their nickname. The launching intent supplies the screen title and a
 * serialized LoginBean, whose username pre-fills the field. The action bar's menu text becomes a
 * save button that hands non-empty input to the presenter.
 */
package com.prilevik.ielts.view.mine.usersetting.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.LoginBean;

public class EditActivity extends ActionBarActivity<EditPresenter> implements EditContract.View {

    @BindView(R.id.content)
    EditText content;
    private LoginBean mLoginBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        // The intent must carry a LoginBean under "CLASS", and its username seeds the field on the
        // next line.
        mLoginBean = (LoginBean) getIntent().getSerializableExtra("CLASS");
        content.setText(mLoginBean.getUsername());
        actionBarMenuText.setText(R.string.save);
        actionBarMenuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only truly empty text is blocked with a prompt; text made only of spaces is not
                // empty here and is sent.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    showToast(R.string.Please_enter_nickname);
                } else {
                    getPresenter().changeUsername(content.getText().toString());
                }
            }
        });
    }

    @Override
    public void onBindData() {

    }
}
