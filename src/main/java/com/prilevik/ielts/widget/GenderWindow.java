/*
 * Full-width popup offering a female and a male choice. Building it dims the host activity's
 * window to half alpha right away, and its dismiss listener restores full alpha. Each choice calls
 * the matching listener method, if one was given, and then dismisses the popup.
 */
package com.prilevik.ielts.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.prilevik.ielts.R;

/**
 * Description：<GenderWindow><br>
 * Remarks：选择性别
 */

public class GenderWindow extends PopupWindow {
    /**
     * Host activity whose window alpha the popup changes; it is kept so the dismiss listener can
     * undo the dimming.
     */
    private Activity mContext;
    private View mView;
    /**
     * May be null; a click then only dismisses the popup.
     */
    private OnClickListenter mOnClickListenter;

    public GenderWindow(Activity mContext, OnClickListenter mOnClickListenter) {
        super(mContext);
        this.mContext = mContext;
        this.mOnClickListenter = mOnClickListenter;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.window_gender, null);
        mView.findViewById(R.id.female).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListenter != null) {
                    mOnClickListenter.onFemale();
                }
                // Dismissing here also fires the dismiss listener, which sets the activity alpha
                // back to 1.
                dismiss();
            }
        });
        mView.findViewById(R.id.male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListenter != null) {
                    mOnClickListenter.onMale();
                }
                dismiss();
            }
        });
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable makes the popup take input focus from the activity while it is shown.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        // A transparent drawable is set as the background, so the popup adds no visible frame
        // around the inflated layout.
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, android.R.color.transparent));
        // Dimming is applied in the constructor rather than at show time, and only the dismiss
        // listener restores it.
        backgroundAlpha(mContext, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(mContext, 1F);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(Activity mContext, float bgAlpha) {
        // Changes the alpha of the whole activity window, 0.5f for half transparency or 1F for
        // opaque, and adds FLAG_DIM_BEHIND on every call. setAttributes is what applies the
        // changed parameters.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Callback for the two choices; each method runs before the popup dismisses itself.
     */
    public interface OnClickListenter {
        void onFemale();

        void onMale();
    }
}
