/*
 * Shows the outcome of a finished reading session: a score line, the three question parts and the
 * article, with a button that switches between the questions and the article. newInstance puts the
 * title and the SessionBean into the arguments. onBindView takes the session back out, and
 * onBindData relies on it to fill the views and score the answers. A single flag records which of
 * the two scroll areas is showing.
 */
package com.prilevik.ielts.view.read.result;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseFragment;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.bean.StudyResultBean;
import com.prilevik.ielts.contract.Subjects;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.ielts.widget.practise.QuestionView;
import com.prilevik.widget.XTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReadResultFragment extends BaseFragment<ReadResultPrsenter> implements ReadResultContract.View {

    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.questionView1)
    QuestionView questionView1;
    @BindView(R.id.questionView2)
    QuestionView questionView2;
    @BindView(R.id.questionView3)
    QuestionView questionView3;
    @BindView(R.id.question_layout)
    NestedScrollView questionLayout;
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.read)
    XTextView read;
    @BindView(R.id.read_layout)
    NestedScrollView readLayout;
    @BindView(R.id.look_original)
    RelativeLayout lookOriginal;
    @BindView(R.id.look_original_text)
    TextView lookOriginalText;

    /**
     * onBindView and onBindData read both values back from these arguments, so a fragment made
     * without this method has no session to show.
     */
    public static Fragment newInstance(String title, SessionBean sessionBean) {
        ReadResultFragment readResultFragment = new ReadResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putSerializable("CLASS", sessionBean);
        readResultFragment.setArguments(bundle);
        return readResultFragment;
    }

    private SessionBean mSessionBean;

    /**
     * True while the question area shows; each click flips it before switching views, so the first
     * click brings up the article.
     */
    private boolean isQuestion = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_readresult;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        mSessionBean = (SessionBean) getArguments().getSerializable("CLASS");
    }

    @Override
    public void onBindData() {
        question.setText(getArguments().getString("TITLE"));
        // The article body is rendered as HTML in the XTextView.
        read.setHtml(mSessionBean.getArticle_content());
        verdict();
        // Any part may be null, and its question view is then left without data.
        if (mSessionBean.getPart1() != null)
            questionView1.setData(false, mSessionBean.getPart1());
        if (mSessionBean.getPart2() != null)
            questionView2.setData(false, mSessionBean.getPart2());
        if (mSessionBean.getPart3() != null)
            questionView3.setData(false, mSessionBean.getPart3());
    }

    /**
     * Walks every question in each non-null part and counts it. An answer is correct when
     * Subjects.verdict, given that part's type ID, accepts the user's answer against the expected
     * one. Each question also gets a StudyResultBean marked "1" for correct or "0" otherwise.
     */
    private void verdict() {
        List<StudyResultBean> studyResultBeen = new ArrayList<>();
        int correct = 0;
        int count = 0;
        // The timestamp in milliseconds is taken once, so every record built for this session
        // shares the same value.
        String studyTime = String.valueOf((new Date()).getTime());
        if (mSessionBean.getPart1() != null) {
            for (QuestionBean questionBean : mSessionBean.getPart1().getList()) {
                count++;
                if (Subjects.verdict(mSessionBean.getPart1().getType_id(), questionBean.getAnswer(), questionBean.getUser_answer())) {
                    correct += 1;
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "0"));
                }
            }
        }
        if (mSessionBean.getPart2() != null) {
            for (QuestionBean questionBean : mSessionBean.getPart2().getList()) {
                count++;
                if (Subjects.verdict(mSessionBean.getPart2().getType_id(), questionBean.getAnswer(), questionBean.getUser_answer())) {
                    correct += 1;
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "0"));
                }
            }
        }
        if (mSessionBean.getPart3() != null) {
            for (QuestionBean questionBean : mSessionBean.getPart3().getList()) {
                count++;
                if (Subjects.verdict(mSessionBean.getPart3().getType_id(), questionBean.getAnswer(), questionBean.getUser_answer())) {
                    correct += 1;
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "0"));
                }
            }
        }
        // Example: parts of 5 and 4 questions with 7 answers accepted give the label followed by "
        // 7/9". With all parts null the result reads " 0/0".
        result.setText(getString(R.string.answer_questions) + " " + correct + "/" + count);
    }

    @OnClick(R.id.look_original)
    public void onViewClicked() {
        // Both branches set the icon, its 8 dp padding, the label and both visibilities, so the
        // views always match the flag.
        isQuestion = !isQuestion;
        if (isQuestion) {
            lookOriginalText.setCompoundDrawablesWithIntrinsicBounds(getDrawableX(R.drawable.look_original), null, null, null);
            lookOriginalText.setCompoundDrawablePadding(ScreenUtils.Dp2Px(getContext(), 8));
            lookOriginalText.setText(getString(R.string.Look_at_the_original));
            readLayout.setVisibility(View.GONE);
            questionLayout.setVisibility(View.VISIBLE);
        } else {
            lookOriginalText.setCompoundDrawablesWithIntrinsicBounds(getDrawableX(R.drawable.return_original), null, null, null);
            lookOriginalText.setCompoundDrawablePadding(ScreenUtils.Dp2Px(getContext(), 8));
            lookOriginalText.setText(getString(R.string.return_result));
            readLayout.setVisibility(View.VISIBLE);
            questionLayout.setVisibility(View.GONE);
        }
    }
}
