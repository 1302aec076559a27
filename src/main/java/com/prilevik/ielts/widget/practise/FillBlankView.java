/*
 * Renders a fill-in-the-blank section inside the base practice view, either as an editable form or
 * as a marked result. Both modes first list any shared option entries as "key.  text" lines, then
 * add one row per question holding its number and a text field. In question mode each field copies
 * its text into its QuestionBean on every change, so the beans carry the answers. In result mode
 * the fields are disabled, refilled from those same beans and coloured by Subjects.verdict. The
 * base constructor picks the mode and calls only one of the two builders.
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

/**
 * 填空题
 */
public class FillBlankView extends IView {


    public FillBlankView(Context context, boolean isQuestion, PartBean partBean) {
        super(context, isQuestion, partBean);
    }

    @Override
    protected void initQuestionView(PartBean partBean) {
        // Options are optional here; without a map only the question rows appear. Lines follow the
        // map's iteration order, e.g. key "A" with text "river" shows as "A.  river".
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
        // The base constructor already calls this builder only when the list is non-null.
        if (partBean.getList() != null) {
            for (final QuestionBean questionBean : partBean.getList()) {
                // Inflating with a null parent drops the XML root's layout attributes, which is
                // why explicit params with a 12dp top margin are passed to addView below.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_fillblanks, null);
                LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);
                TextView sort = linearLayout.findViewById(R.id.sort);
                sort.setText(questionBean.getSort() + ".");
                EditText answer = linearLayout.findViewById(R.id.answer);
                // Each row gets its own watcher bound to its own bean. It writes after every edit,
                // including deletions, so a cleared field leaves "" in the bean rather than the
                // earlier text.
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
                addView(linearLayout, layoutParams);
            }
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
            for (final QuestionBean questionBean : partBean.getList()) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_fillblanks, null);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);
                TextView sort = linearLayout.findViewById(R.id.sort);
                sort.setText(questionBean.getSort() + ".");
                EditText answer = linearLayout.findViewById(R.id.answer);
                // Disabled so the result cannot be edited. No watcher is attached in this mode, so
                // setting the text here does not write back into the bean.
                answer.setEnabled(false);
                answer.setText(questionBean.getUser_answer());
                // One verdict under the Subjects.READ_FILLBLANKS rule sets the colour of both the
                // number and the text. A true verdict gives one colour and a false verdict the
                // other. A field never touched passes its null answer through unchanged.
                if (Subjects.verdict(Subjects.READ_FILLBLANKS, questionBean.getAnswer(), questionBean.getUser_answer())) {
                    sort.setTextColor(ContextCompat.getColor(getContext(), R.color.text_7dda6d));
                    answer.setTextColor(ContextCompat.getColor(getContext(), R.color.text_7dda6d));
                } else {
                    sort.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ff4357));
                    answer.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ff4357));
                }
                addView(linearLayout, layoutParams);
            }
        }
    }
}
