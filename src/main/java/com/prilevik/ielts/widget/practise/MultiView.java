/*
 * Renders one multiple-choice question whose options come from the PartBean's map, using check
 * boxes in question mode and coloured rows in result mode. All options belong to the first
 * QuestionBean in the list, which receives the user's ticked keys joined into one string. In
 * question mode an array field keeps the ticked keys between listener calls. The result builder
 * reads the joined string back with substring tests.
 */
package com.prilevik.ielts.widget.practise;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.utils.ScreenUtils;

public class MultiView extends IView {

    /**
     * 多选题是哦用的保存缓存已选项的容器
     */
    private String[] answereds;

    public MultiView(Context context, boolean isQuestion, PartBean partBean) {
        super(context, isQuestion, partBean);
    }

    @Override
    protected void initQuestionView(PartBean partBean) {
        for (final String key : partBean.getOption().keySet()) {
            // The array has one slot per option, and a slot holding null or "" is free. Each pass
            // replaces the array, so after the loop one empty array, as long as the option map, is
            // shared by every listener. It is assigned while the base constructor runs, which
            // works only because the field has no initializer; adding one would reset it.
            answereds = new String[partBean.getOption().size()];
            CheckBox checkBox = (CheckBox) LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_checkbox, null);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);
            checkBox.setText(key + ".  " + partBean.getOption().get(key));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    boolean isSave = false;
                    // Example with options A to D: ticking C and then A gives slots [C, A, null,
                    // null]. Each key holds at most one slot at a time, so a free slot remains for
                    // every tick.
                    if (isChecked) {//点击选中，则将选项存入第一个为空的索引中
                        for (int i = 0; i < answereds.length; i++) {
                            if (!isSave) {
                                if (TextUtils.isEmpty(answereds[i])) {
                                    answereds[i] = key;
                                    isSave = true;
                                }
                            }
                        }
                    } else {//取消选中，则将选项从容器中移除
                        // Unticking writes "" rather than shifting the slots, so later ticks reuse
                        // the gap. After clearing C, ticking D gives [D, A, ...] and the string
                        // "D、A", which is not in option order.
                        for (int i = 0; i < answereds.length; i++) {
                            if (key.equals(answereds[i])) {
                                answereds[i] = "";
                            }
                        }
                    }
                    // Non-empty slots are joined with "、", and the substring below drops the
                    // single trailing separator, e.g. "D、A、" becomes "D、A". With nothing ticked
                    // the answer is "".
                    String answer = "";
                    for (String s : answereds) {
                        if (!TextUtils.isEmpty(s)) {
                            answer += s + "、";
                        }
                    }
                    if (!TextUtils.isEmpty(answer)) {
                        answer = answer.substring(0, answer.length() - 1);
                    }
                    // The list must hold at least one question. The whole set of ticks is
                    // rewritten into its first entry on every change.
                    partBean.getList().get(0).setUser_answer(answer);
                }
            });
            addView(checkBox, layoutParams);
        }
    }

    @Override
    protected void initAnswerView(PartBean partBean) {
        for (final String key : partBean.getOption().keySet()) {
            RelativeLayout optionLayout = (RelativeLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_single_result, null);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(), 12), 0, 0);
            TextView question = optionLayout.findViewById(R.id.question);
            question.setText(key + ".  " + partBean.getOption().get(key));
            // Substring test on the joined answer, e.g. "A、C" contains "A". Keys must not occur
            // inside one another. With nothing ticked no option is marked.
            if (!TextUtils.isEmpty(partBean.getList().get(0).getUser_answer())
                    && partBean.getList().get(0).getUser_answer().contains(key)) {
                question.setTextColor(ContextCompat.getColor(getContext(), R.color.text_ff4357));
                optionLayout.findViewById(R.id.sort).setVisibility(View.VISIBLE);
            }
            // The same substring test is applied to the correct answer, which must be non-null.
            // Because it runs after the user test, a right tick turns to the correct colour while
            // its marker stays visible.
            if (partBean.getList().get(0).getAnswer().contains(key)) {
                question.setTextColor(ContextCompat.getColor(getContext(), R.color.text_7dda6d));
            }
            addView(optionLayout, layoutParams);
        }
    }
}
