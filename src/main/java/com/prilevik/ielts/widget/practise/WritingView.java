/*
 * Presents writing items as single-choice questions, using the same layouts and steps as
 * SingleView: answering mode offers one RadioButton per option key and checking one records that
 * key as the question's user answer, while review mode lists the options as rows marked with the
 * user's pick and the correct key. Options come from each question's own map, in its key iteration
 * order.
 */
package com.prilevik.ielts.widget.practise;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.utils.ScreenUtils;

/**
 * 写作题视图,以单选题的形式展示
 */

public class WritingView extends IView {


    public WritingView(Context context, boolean isQuestion, PartBean partBean) {
        super(context, isQuestion, partBean);
    }

    @Override
    protected void initAnswerView(PartBean partBean) {
        // A null list adds nothing; each question gets its own layout_single block, appended in
        // list order.
        if (partBean.getList() != null) {

            for (final QuestionBean questionBean : partBean.getList()) {

                //添加 选项布局
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_single, null);
                ((TextView) linearLayout.findViewById(R.id.title)).setText(questionBean.getSort() + ".  " + questionBean.getQuestion());

                LinearLayout resultLayout = linearLayout.findViewById(R.id.result_layout);
                // A null option map still adds the titled block, just with no rows.
                if (questionBean.getOption() != null)
                    for (final String key : questionBean.getOption().keySet()) {
                        RelativeLayout singleLayout = (RelativeLayout) LayoutInflater.from(getContext())
                                .inflate(R.layout.layout_single_result, null);
                        // Full-width rows 12 dp apart; RadioGroup.LayoutParams is a
                        // LinearLayout.LayoutParams, which result_layout accepts.
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);

                        TextView textView = singleLayout.findViewById(R.id.question);
                        textView.setText(key + ".  " + questionBean.getOption().get(key));

                        // The picked option goes red with its marker shown; a null user answer
                        // matches no key.
                        if (key.equals(questionBean.getUser_answer())) {
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ff4357));
                            singleLayout.findViewById(R.id.sort).setVisibility(VISIBLE);
                        }

                        // Checked second, so a correct pick ends green with the marker still
                        // visible; e.g. answer C, user B gives B red and marked, C green.
                        // getAnswer must not be null, since equals is called on it.
                        if (questionBean.getAnswer().equals(key))
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_7dda6d));

                        resultLayout.addView(singleLayout, layoutParams);
                    }
                addView(linearLayout);
            }
        }
    }

    @Override
    protected void initQuestionView(PartBean partBean) {
        if (partBean.getList() != null) {

            for (final QuestionBean questionBean : partBean.getList()) {

                //添加 选项布局
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_single, null);
                ((TextView) linearLayout.findViewById(R.id.title)).setText(questionBean.getSort() + ".  " + questionBean.getQuestion());

                // The RadioGroup lets only one button stay checked, keeping one answer per
                // question.
                RadioGroup radioGroup = linearLayout.findViewById(R.id.radioGroup);
                if (questionBean.getOption() != null)
                    for (final String key : questionBean.getOption().keySet()) {
                        RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext())
                                .inflate(R.layout.layout_radiobutton, null);
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);
                        radioButton.setText(key + ".  " + questionBean.getOption().get(key));
                        // Writes only on check, never on uncheck, so switching from A to C leaves
                        // C stored; nothing resets the answer to null.
                        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked)
                                    questionBean.setUser_answer(key);
                            }
                        });
                        radioGroup.addView(radioButton, layoutParams);
                    }
                addView(linearLayout);
            }
        }

    }

}
