/*
 * Renders a section of option lines followed by numbered answer cells, laid out in a flow layout
 * with two cells per row. In question mode the user types into each cell, and the text is copied
 * into that question's bean on every edit. In result mode the stored text is shown read-only, and
 * each cell is coloured by Subjects.verdictPaired. Both builders share the same layout code and
 * differ only in how each cell's text field is set up.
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

public class PairedView extends IView {
    public PairedView(Context context, boolean isQuestion, PartBean partBean) {
        super(context, isQuestion, partBean);
    }

    @Override
    protected void initQuestionView(PartBean partBean) {
        // Option lines keep the map's iteration order and are shown as "key.  text". Without a
        // map, only the cells appear.
        if (partBean.getOption() != null) {
            for (String key : partBean.getOption().keySet()) {
                TextView questionView = new TextView(getContext());
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 8), 0, 0);
                questionView.setText(key + ".  " + partBean.getOption().get(key));
                questionView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_6794ff));
                addView(questionView, layoutParams);
            }
        }
        if (partBean.getList() != null) {
            // All cells share one FlowLayout, added after the option lines so the options sit
            // above the cells. Cells are spaced 16dp apart horizontally.
            FlowLayout flowLayout = new FlowLayout(getContext());
            flowLayout.setHorizontalSpacing(ScreenUtils.Dp2Px(getContext(), 16));
            LayoutParams flowLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flowLayoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);
            flowLayout.setLayoutParams(flowLayoutParams);
            for (final QuestionBean questionBean : partBean.getList()) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_fillblanks, null);
                // Cell width: the 48dp is the two 16dp side margins from IView plus the 16dp
                // spacing, so two cells and one gap fill the row. For example, if 48dp is 144px on
                // a 1080px screen, each cell is (1080 − 144) / 2 = 468px. Integer division drops
                // an odd pixel.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.Dp2Px(getContext(), 48))/2, LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(layoutParams);
                TextView sort = linearLayout.findViewById(R.id.sort);
                sort.setText(questionBean.getSort() + ".");
                EditText answer = linearLayout.findViewById(R.id.answer);
                // Writes after every edit, so the bean holds the field's current text, or "" once
                // the field is cleared.
                answer.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        questionBean.setUser_answer(s.toString());
                    }
                });
                // Each cell uses the explicit size set above, since inflating with a null parent
                // leaves it without the XML root's layout attributes.
                flowLayout.addView(linearLayout);
            }
            addView(flowLayout);
        }
    }

    @Override
    protected void initAnswerView(PartBean partBean) {
        if (partBean.getOption() != null) {
            for (String key : partBean.getOption().keySet()) {
                TextView questionView = new TextView(getContext());
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 8), 0, 0);
                questionView.setText(key + ".  " + partBean.getOption().get(key));
                questionView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_6794ff));
                addView(questionView, layoutParams);
            }
        }
        if (partBean.getList() != null) {
            FlowLayout flowLayout = new FlowLayout(getContext());
            flowLayout.setHorizontalSpacing(ScreenUtils.Dp2Px(getContext(), 16));
            LayoutParams flowLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flowLayoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);
            flowLayout.setLayoutParams(flowLayoutParams);
            for (final QuestionBean questionBean : partBean.getList()) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_fillblanks, null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.Dp2Px(getContext(), 48))/2, LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(layoutParams);
                TextView sort = linearLayout.findViewById(R.id.sort);
                sort.setText(questionBean.getSort() + ".");
                EditText answer = linearLayout.findViewById(R.id.answer);
                // Read-only. No watcher is attached here, so setText does not write back, and a
                // null user answer shows as an empty field.
                answer.setEnabled(false);
                answer.setText(questionBean.getUser_answer());
                // verdictPaired alone decides the colour of both the number and the text in this
                // view.
                if (Subjects.verdictPaired(questionBean.getAnswer(), questionBean.getUser_answer())) {
                    sort.setTextColor(ContextCompat.getColor(getContext(), R.color.text_7dda6d));
                    answer.setTextColor(ContextCompat.getColor(getContext(), R.color.text_7dda6d));
                } else {
                    sort.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ff4357));
                    answer.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ff4357));
                }
                flowLayout.addView(linearLayout);
            }
            addView(flowLayout);
        }
    }
}
