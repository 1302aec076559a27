/*
 * Renders a section in which each question has its own options shown as radio buttons in a group,
 * either as a form or as a marked result. In question mode, picking a button stores that option's
 * key in the question's bean through a group listener. In result mode the buttons are disabled,
 * and the stored key and the correct answer are compared with each option key to colour and check
 * them. Each question needs its own non-null option map, as neither builder checks for null.
 */
package com.prilevik.ielts.widget.practise;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.widget.FlowRadioGroup;

public class FindView extends IView {
    public FindView(Context context, boolean isQuestion, PartBean partBean) {
        super(context, isQuestion, partBean);
    }

    @Override
    protected void initQuestionView(PartBean partBean) {
        // No null check is needed on the list, because the base constructor calls this builder
        // only when the list is non-null.
        for (final QuestionBean questionBean : partBean.getList()) {
            LinearLayout questionView = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_find, null);
            TextView questionTv = questionView.findViewById(R.id.question);
            questionTv.setText(questionBean.getSort() + ".  " + questionBean.getQuestion());
            FlowRadioGroup flowRadioGroup = questionView.findViewById(R.id.flowRadioGroup);
            // One button is created per option, in the map's iteration order.
            for (final String key : questionBean.getOption().keySet()) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_find_radiobutton, null);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // RadioGroup.LayoutParams are used because the buttons are children of the group,
                // with 8dp at each side and 16dp on top.
                layoutParams.setMargins(ScreenUtils.Dp2Px(getContext(), 8), ScreenUtils.Dp2Px(getContext(), 16), ScreenUtils.Dp2Px(getContext(), 8), 0);
                radioButton.setText(questionBean.getOption().get(key));
                // The tag carries the option key that the group listener reads back. The visible
                // text is the option text alone, with no key prefix.
                radioButton.setTag(key);

                flowRadioGroup.addView(radioButton, layoutParams);
            }
            // There is one listener per group, so the captured bean is this question's. Picking
            // another button overwrites the stored key.
            flowRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    // The listener receives only an id, so the children are scanned to find the
                    // checked button. This needs a distinct id per button. The stored answer is
                    // the option's key, kept as the button's tag, as the result view compares keys.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i).getId() == checkedId) {
                            questionBean.setUser_answer((String) group.getChildAt(i).getTag());
                            break;
                        }
                    }
                }
            });
            addView(questionView);
        }
    }

    @Override
    protected void initAnswerView(PartBean partBean) {
        for (final QuestionBean questionBean : partBean.getList()) {
            LinearLayout questionView = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_find, null);
            TextView questionTv = questionView.findViewById(R.id.question);
            questionTv.setText(questionBean.getSort() + ".  " + questionBean.getQuestion());
            FlowRadioGroup flowRadioGroup = questionView.findViewById(R.id.flowRadioGroup);
            for (String key : questionBean.getOption().keySet()) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_find_radiobutton, null);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(ScreenUtils.Dp2Px(getContext(), 8), ScreenUtils.Dp2Px(getContext(), 16), ScreenUtils.Dp2Px(getContext(), 8), 0);
                radioButton.setText(questionBean.getOption().get(key));
                // Disabled buttons show the outcome without letting it change. No tag or listener
                // is set in this mode.
                radioButton.setEnabled(false);
                // Both the user answer and the correct answer are compared with option keys. The
                // correct answer must be non-null, since equals is called on it; an unanswered
                // question marks no option.
                if (key.equals(questionBean.getUser_answer())) {
                    radioButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ff4357));
                    radioButton.setChecked(true);
                }
                // This test runs after the user-choice test. A right pick therefore ends checked
                // and in the correct colour, e.g. user "B" with answer "B". A wrong pick stays
                // checked in the other colour, while the right option is only coloured.
                if (questionBean.getAnswer().equals(key)) {
                    radioButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_7dda6d));
                }
                flowRadioGroup.addView(radioButton, layoutParams);
            }
            addView(questionView);
        }
    }
}
