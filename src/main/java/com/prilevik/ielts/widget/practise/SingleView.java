/*
 * Renders a part's single-choice questions, one inflated block per question titled "sort.
 * question". In answering mode each option becomes a RadioButton in the block's RadioGroup, and
 * checking one writes its key into the QuestionBean held in partBean's list. In review mode the
 * same options become static rows coloured by the stored user answer and the correct answer. Both
 * modes read each question's own option map and follow its key iteration order.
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
 * 单选题视图
 */

public class SingleView extends IView {


    public SingleView(Context context, boolean isQuestion, PartBean partBean) {
        super(context, isQuestion, partBean);
    }

    @Override
    protected void initAnswerView(PartBean partBean) {
        // A null question list leaves the view empty; a null option map still adds the titled
        // block, with no rows.
        if (partBean.getList() != null) {
            for (final QuestionBean questionBean : partBean.getList()) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_single, null);
                ((TextView) linearLayout.findViewById(R.id.title)).setText(questionBean.getSort() + ".  " + questionBean.getQuestion());
                LinearLayout resultLayout = linearLayout.findViewById(R.id.result_layout);
                if (questionBean.getOption() != null)
                    for (final String key : questionBean.getOption().keySet()) {
                        RelativeLayout singleLayout = (RelativeLayout) LayoutInflater.from(getContext())
                                .inflate(R.layout.layout_single_result, null);
                        // RadioGroup.LayoutParams extends LinearLayout.LayoutParams, so the
                        // result_layout LinearLayout accepts it; each row is full width with a 12
                        // dp top gap.
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);

                        TextView textView = singleLayout.findViewById(R.id.question);
                        textView.setText(key + ".  " + questionBean.getOption().get(key));

                        // The user's pick turns red and shows its marker. key.equals is used so a
                        // null user answer simply matches no option.
                        if (key.equals(questionBean.getUser_answer())) {
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ff4357));
                            singleLayout.findViewById(R.id.sort).setVisibility(VISIBLE);
                        }

                        // Checked after the user match, so a correct option always ends green,
                        // overriding red when the user chose it while the marker stays visible.
                        // Example: answer B, user A gives A red and marked, B green. getAnswer
                        // must be non-null, since equals is called on it.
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

                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_single, null);
                ((TextView) linearLayout.findViewById(R.id.title)).setText(questionBean.getSort() + ".  " + questionBean.getQuestion());
                // The RadioGroup keeps at most one button checked, which enforces one answer per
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
                        // Writes only when a button becomes checked and ignores the uncheck of the
                        // previous one, so user_answer holds the latest choice, e.g. switching
                        // from A to C leaves C, and the UI never resets it to null. key and
                        // questionBean are final captures, so each listener keeps its own option.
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
