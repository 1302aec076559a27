/*
 * Renders true/false/not-given questions, each with three choices, as a radio form or as a marked
 * result. The question builder replaces the PartBean's option map with a fixed three-entry map. It
 * stores the chosen option's text, not its key, in each question's bean. The result builder reads
 * that option map back from the PartBean, so it lists choices only when the map is set, for
 * instance by an earlier question build on the same object. It then compares option texts with
 * both the user's answer and the correct answer.
 */
package com.prilevik.ielts.widget.practise;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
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

import java.util.LinkedHashMap;
import java.util.Map;

public class JudgeView extends IView {
    public JudgeView(Context context, boolean isQuestion, PartBean partBean) {
        super(context, isQuestion, partBean);
    }

    @Override
    protected void initQuestionView(PartBean partBean) {
        // LinkedHashMap keeps insertion order, so the buttons appear as A, B, C. Writing this map
        // into the PartBean overwrites any options it already had, and the result builder later
        // reads it from there.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("A", "TRUE");
        map.put("B", "FALSE");
        map.put("C", "NOT GIVEN");
        partBean.setOption(map);
        if (partBean.getList() != null) {
            for (final QuestionBean questionBean : partBean.getList()) {
                LinearLayout singleLayout = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_single, null);
                TextView title = singleLayout.findViewById(R.id.title);
                title.setText(questionBean.getSort() + ".  " + questionBean.getQuestion());
                RadioGroup radioGroup = singleLayout.findViewById(R.id.radioGroup);
                for (final String key : partBean.getOption().keySet()) {
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext())
                            .inflate(R.layout.layout_radiobutton, null);
                    // Each button matches the group's width and sits 12dp below the previous one.
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);
                    radioButton.setText(partBean.getOption().get(key));
                    // Each button has its own listener. Only the checked transition writes,
                    // because the group unchecks the previous button when another is picked. For
                    // example, choosing B stores "FALSE".
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                questionBean.setUser_answer(partBean.getOption().get(key));
                            }
                        }
                    });
                    radioGroup.addView(radioButton, layoutParams);
                }
                addView(singleLayout);
            }
        }
    }

    @Override
    protected void initAnswerView(PartBean partBean) {
        if (partBean.getList() != null) {
            for (final QuestionBean questionBean : partBean.getList()) {
                LinearLayout singleLayout = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_single, null);
                TextView title = singleLayout.findViewById(R.id.title);
                title.setText(questionBean.getSort() + ".  " + questionBean.getQuestion());
                // Result rows go into this container rather than into the radio group used in
                // question mode.
                LinearLayout resultLayout = singleLayout.findViewById(R.id.result_layout);
                if (partBean.getOption() != null) {
                    for (final String key : partBean.getOption().keySet()) {
                        RelativeLayout optionLayout = (RelativeLayout) LayoutInflater.from(getContext())
                                .inflate(R.layout.layout_single_result, null);
                        // RadioGroup.LayoutParams extends LinearLayout.LayoutParams, so it is
                        // valid for this LinearLayout container.
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);
                        TextView question = optionLayout.findViewById(R.id.question);
                        question.setText(key + ".  " + partBean.getOption().get(key));
                        // Compared with the option text, which is what the question view stores.
                        // An unanswered question marks no option.
                        if (partBean.getOption().get(key).equals(questionBean.getUser_answer())) {
                            question.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ff4357));
                            optionLayout.findViewById(R.id.sort).setVisibility(View.VISIBLE);
                        }
                        // getAnswer must be non-null and hold option text such as "NOT GIVEN".
                        // Because this test runs after the user-pick test, a right pick ends in
                        // the correct colour while its marker stays visible.
                        if (questionBean.getAnswer().equals(partBean.getOption().get(key))) {
                            question.setTextColor(ContextCompat.getColor(getContext(), R.color.text_7dda6d));
                        }
                        resultLayout.addView(optionLayout, layoutParams);
                    }
                }
                addView(singleLayout);
            }
        }
    }
}
