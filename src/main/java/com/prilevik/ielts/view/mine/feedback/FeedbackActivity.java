/*
 * Collects a feedback category and text and submits them through the presenter. Checking a radio
 * button stores its category as a 1-based position string. Submit requires the text first, then
 * the category, and the presenter reports back through feedbackSuccess or feedbackError.
 */
package com.prilevik.ielts.view.mine.feedback;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;

public class FeedbackActivity extends ActionBarActivity<FeedbackPresenter> implements FeedbackContract.View {
    @BindView(R.id.question)
    RadioGroup question;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_feedback));
        question.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The category is the checked button's index among the group's children plus one,
                // so the third child gives "3". If no child matches, mType keeps its previous
                // value.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        mType = String.valueOf(i + 1);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Stays null until a radio button is checked, so submitting before that shows the category
     * prompt.
     */
    private String mType;

    @Override
    public void onBindData() {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Empty text is reported before a missing category, so each tap shows at most one prompt.
        if (TextUtils.isEmpty(feedbackContent.getText().toString())) {
            showToast(R.string.Please_fill_in_the_Suggestions_for_improvement);
        } else if (TextUtils.isEmpty(mType)) {
            showToast(R.string.choose_a_classification_for_the_problem);
        } else {
            getPresenter().upDateFeedback(mType, feedbackContent.getText().toString());
        }
    }

    @Override
    public void feedbackSuccess() {
        showToast(R.string.feedback_success);
        // The screen closes only on success. On error it stays open with the entered text.
        finish();
    }

    @Override
    public void feedbackError() {
        showToast(R.string.feedback_error);
    }
}
