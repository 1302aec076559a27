/*
 * Opens a listening screen titled from the TITLE extra and stores the TYPE and ID extras. While
 * the HEARING_HINT preference is true, it shows a hint dialog on entry.
 */
package com.prilevik.ielts.view.hearing;

import android.os.Bundle;
import android.view.View;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.utils.SPUtils;
import com.prilevik.ielts.widget.HearingDialog;

public class HearingActivity extends ActionBarActivity<HearingPresenter> implements HearingContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hearing;
    }

    private String mType;
    private String mId;

    @Override
    public void onBindView(View contentView, Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        mType = getIntent().getStringExtra("TYPE");
        mId = getIntent().getStringExtra("ID");
        // The preference defaults to true, so the dialog appears until false is stored under that
        // key; the cast assumes the stored value is a Boolean.
        if((Boolean)SPUtils.get(getContext(), "HEARING_HINT", true)){
            HearingDialog hearingDialog = new HearingDialog(getActivity());
            hearingDialog.show();
        }
    }

    @Override
    public void onBindData() {
    }
}
