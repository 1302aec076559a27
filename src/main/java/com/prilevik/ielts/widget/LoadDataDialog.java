/*
 * Non-cancelable loading dialog showing a message. The message is the loaddata string resource or
 * text the caller supplies, and setMessage can change it while the dialog is open. The back key is
 * the only key that closes it.
 */
package com.prilevik.ielts.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.widget.TextView;

import com.prilevik.ielts.R;

/**
 * Description：<LoadDataDialog><br>
 * Remarks：加载数据弹窗
 */

public class LoadDataDialog extends Dialog {
    private TextView message;

    public LoadDataDialog(@NonNull Context context) {
        super(context, R.style.loadDataDialog);
        initDialog(context, context.getString(R.string.loaddata));
    }

    public LoadDataDialog(@NonNull Context context, String data) {
        super(context, R.style.loadDataDialog);
        initDialog(context, data);
    }

    private void initDialog(Context context, String data) {
        setContentView(R.layout.dialog_loadingdata);
        setCancelable(false);
        // The message view is looked up once here, so setMessage works at any time after
        // construction.
        message = findViewById(R.id.message);
        message.setText(data);
    }

    public void setMessage(String data) {
        message.setText(data);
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
