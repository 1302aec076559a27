/*
 * Non-cancelable hint dialog closed by its start button or the back key. If the checkbox is ticked
 * when start is pressed, "HEARING_HINT" is stored as false through SPUtils.
 */
package com.prilevik.ielts.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.utils.SPUtils;

/**
 * Description：<HearingDialog><br>
 */

public class HearingDialog extends Dialog {
    public HearingDialog(@NonNull Context context) {
        super(context, R.style.loadDataDialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_hearing);
        // Not cancelable, so the default cancel handling does not close it; the back key is
        // handled in onKeyDown instead.
        setCancelable(false);
        final TextView start = findViewById(R.id.start);
        final CheckBox checkbox = findViewById(R.id.checkbox);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unticked checkbox writes nothing, leaving any stored value unchanged.
                if (checkbox.isChecked()) {
                    SPUtils.put(getContext(), "HEARING_HINT", false);
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
        return true;
    }
}
