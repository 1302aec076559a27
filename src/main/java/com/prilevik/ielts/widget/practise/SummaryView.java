/*
 * Shows a summary part whose word bank belongs to the whole part rather than to each question: the
 * part's options are listed first as blue "key.  text" lines, then a FlowLayout holds one numbered
 * blank per question. In answering mode each blank is an EditText that copies every edit into its
 * question's user answer. In review mode the blanks are disabled, show the stored user answer, and
 * are coloured green or red by Subjects.verdictFillBlank on the correct and user answers. Both
 * modes build the word bank and flow layout identically.
 */
package com.prilevik.ielts.widget.practise;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.contract.Subjects;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.widget.FlowLayout;

/**
 * 总结填空 / 选词填空
 */

public class SummaryView extends IView {


    public SummaryView(Context context, boolean isQuestion, PartBean partBean) {
        super(context, isQuestion, partBean);
    }

    @Override
    protected void initAnswerView(PartBean partBean) {
        // Word bank lines are added straight to this view, above the flow layout; a null option
        // map skips them but the blanks are still built.
        if (partBean.getOption() != null)
            for (final String key : partBean.getOption().keySet()) {
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT,
                        FlowLayout.LayoutParams.WRAP_CONTENT);
                // Each word bank line wraps its text, with an 8 dp top gap.
                layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 8), 0, 0);
                textView.setText(key + ".  " + partBean.getOption().get(key));
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_6794ff));
                addView(textView, layoutParams);
            }
        //添加流式布局用于存放 多个练习题
        if (partBean.getList() != null) {

            // Built only for a non-null list; blanks sit 16 dp apart horizontally, and a 12 dp top
            // margin separates the flow from the word bank.
            FlowLayout flowLayout = new FlowLayout(getContext());
            flowLayout.setHorizontalSpacing(ScreenUtils.Dp2Px(getContext(), 16));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    FlowLayout.LayoutParams.MATCH_PARENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);
            flowLayout.setLayoutParams(layoutParams);

            for (final QuestionBean questionBean : partBean.getList()) {

                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_fillblanks, null);
                // Each blank is fixed at half of screen width minus 48 dp, e.g. (1080 - 144) / 2 =
                // 468 px where 48 dp is 144 px; integer division drops any odd pixel.
                linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.Dp2Px(getContext(), 48)) / 2,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView sort = linearLayout.findViewById(R.id.sort);
                sort.setText(questionBean.getSort() + ".");

                EditText editText = linearLayout.findViewById(R.id.answer);
                // Disabled so the stored answer is shown but cannot be edited in review.
                editText.setEnabled(false);
                editText.setText(questionBean.getUser_answer());

                // Number and text take the same colour: green when verdictFillBlank returns true,
                // red for any false result.
                if (Subjects.verdictFillBlank(questionBean.getAnswer(), questionBean.getUser_answer())) {
                    sort.setTextColor(ContextCompat.getColor(getContext(), R.color.text_7dda6d));
                    editText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_7dda6d));
                } else {
                    sort.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ff4357));
                    editText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ff4357));
                }

                flowLayout.addView(linearLayout);
            }

            addView(flowLayout);
        }
    }

    /**
     * Builds the same word bank and flow layout as initAnswerView, but the blanks stay editable
     * and no stored answer is placed in them.
     */
    @Override
    protected void initQuestionView(PartBean partBean) {
        //题干 选词
        if (partBean.getOption() != null)
            for (final String key : partBean.getOption().keySet()) {
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT,
                        FlowLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 8), 0, 0);
                textView.setText(key + ".  " + partBean.getOption().get(key));
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_6794ff));
                addView(textView, layoutParams);
            }
        //添加流式布局用于存放 多个练习题
        if (partBean.getList() != null) {

            FlowLayout flowLayout = new FlowLayout(getContext());
            flowLayout.setHorizontalSpacing(ScreenUtils.Dp2Px(getContext(), 16));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    FlowLayout.LayoutParams.MATCH_PARENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);
            flowLayout.setLayoutParams(layoutParams);

            for (final QuestionBean questionBean : partBean.getList()) {

                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_fillblanks, null);
                linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.Dp2Px(getContext(), 48)) / 2,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                ((TextView) linearLayout.findViewById(R.id.sort)).setText(questionBean.getSort() + ".");
                EditText editText = linearLayout.findViewById(R.id.answer);
                // afterTextChanged fires on every edit, so user_answer tracks the field's current
                // text; clearing the field stores an empty string rather than null. The other two
                // callbacks are required by TextWatcher and do nothing.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        questionBean.setUser_answer(editable.toString());
                    }
                });
                flowLayout.addView(linearLayout);
            }

            addView(flowLayout);
        }

    }

}
