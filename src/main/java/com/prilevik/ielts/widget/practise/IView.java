/*
 * Serves as the base LinearLayout for the practice section views. It stacks children vertically,
 * adds the section's HTML heading when there is one, and then hands the PartBean to one of two
 * builders chosen by the constructor flag. Subclasses supply only those two builders.
 */
package com.prilevik.ielts.widget.practise;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.widget.XTextView;

/**
 * 习题基类，演示各习题状态的控件
 */

public abstract class IView extends LinearLayout {
    public IView(Context context, boolean isQuestion, PartBean partBean) {
        super(context);
        this.setOrientation(VERTICAL);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ScreenUtils.Dp2Px(getContext(), 16), 0, ScreenUtils.Dp2Px(getContext(), 16), ScreenUtils.Dp2Px(getContext(), 16));
        // The margins are 16dp at the sides and bottom and none on top; the heading view adds its
        // own 16dp top margin.
        setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(partBean.getBig_question())) {
            addView(createBQView(partBean.getBig_question()));
        }
        // The abstract builders run inside this constructor, before any subclass field
        // initializers. A subclass field given an initializer would be reset after its builder
        // ran. Neither builder runs when the list is null.
        if (isQuestion) {
            if (partBean.getList() != null) {
                initQuestionView(partBean);
            }
        } else {
            if (partBean.getList() != null) {
                initAnswerView(partBean);
            }
        }
    }

    /**
     * 初始化习题自带的HTML控件
     */
    protected XTextView createBQView(String html) {
        LayoutParams BigQuestionLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        BigQuestionLP.setMargins(0, ScreenUtils.Dp2Px(getContext(), 16), 0, 0);
        XTextView xTextView = new XTextView(getContext());
        xTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_3));
        xTextView.setHtml(html);
        xTextView.setLayoutParams(BigQuestionLP);
        return xTextView;
    }

    /**
     * 打开习题页面，根据习题类型初始化习题控件
     */
    protected abstract void initQuestionView(PartBean partBean);

    /**
     * 打解结果页面，根据习题类型初始化结果控件
     */
    protected abstract void initAnswerView(PartBean partBean);
}
