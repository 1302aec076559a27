/*
 * Runs one reading practice session: it loads the passage and up to three question parts for the
 * chosen item, lets the user switch between passage and questions, and on submit marks every
 * answer, shows the score and hands the per-question results to the presenter. The screen state is
 * made up of isResult and the visibility of five layouts. After submit, the start control leads to
 * the marked questions instead of the blank ones.
 */
package com.prilevik.ielts.view.read;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.bean.SourceQusetionBean;
import com.prilevik.ielts.bean.StudyResultBean;
import com.prilevik.ielts.contract.Subjects;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.ielts.widget.practise.QuestionView;
import com.prilevik.widget.XTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReadActivity extends ActionBarActivity<ReadPresenter> implements ReadContract.View {
    @BindView(R.id.read)
    XTextView read;

    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.questionView1)
    QuestionView questionView1;
    @BindView(R.id.questionView2)
    QuestionView questionView2;
    @BindView(R.id.questionView3)
    QuestionView questionView3;

    @BindView(R.id.result)
    TextView result;

    @BindView(R.id.start)
    TextView start;

    @BindView(R.id.read_layout)
    NestedScrollView readLayout;

    @BindView(R.id.start_layout)
    LinearLayout startLayout;

    @BindView(R.id.question_layout)
    NestedScrollView questionLayout;

    @BindView(R.id.look_original_layout)
    RelativeLayout lookOriginalLayout;

    @BindView(R.id.result_layout)
    RelativeLayout resultLayout;

    /**
     * Item chosen on the previous screen, read from the intent extra "CLASS"; its id selects the
     * session and its question text replaces the session's.
     */
    private SourceQusetionBean.ListBean mListBean;
    /**
     * Null until setReadData runs; verdict and the delayed refill after submit both dereference
     * it.
     */
    private SessionBean mSessionBean;

    /**
     * Set by submit and never cleared, so from then on the start control opens the result view
     * instead of the blank questions.
     */
    private boolean isResult = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_read_past_pager_practise));
        // The launching intent must carry this extra, because onBindData reads its id right away.
        mListBean = (SourceQusetionBean.ListBean) getIntent().getSerializableExtra("CLASS");
    }

    @Override
    public void onBindData() {
        getPresenter().getReadData(mListBean.getId());
    }

    @Override
    public void setReadData(SessionBean sessionBean) {
        this.mSessionBean = sessionBean;
        mSessionBean.setQuestion(mListBean.getQuestion());
        question.setText(mSessionBean.getQuestion());
        read.setHtml(mSessionBean.getArticle_content());
        // Each part is optional; a null part leaves its QuestionView unfilled and adds nothing to
        // the score in verdict.
        if (mSessionBean.getPart1() != null) questionView1.setData(true, mSessionBean.getPart1());
        if (mSessionBean.getPart2() != null) questionView2.setData(true, mSessionBean.getPart2());
        if (mSessionBean.getPart3() != null) questionView3.setData(true, mSessionBean.getPart3());
    }

    @OnClick({R.id.start_layout, R.id.submit, R.id.look_original_layout, R.id.result_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Goes from the questions back to the passage, hiding the question and look-original
            // layouts and showing the passage with its start bar.
            case R.id.look_original_layout://查看原文
                questionLayout.setVisibility(View.GONE);
                lookOriginalLayout.setVisibility(View.GONE);
                readLayout.setVisibility(View.VISIBLE);
                startLayout.setVisibility(View.VISIBLE);
                break;
            // Leaves the result view for the same passage state as look-original, and also hides
            // the result layout.
            case R.id.result_layout://返回
                lookOriginalLayout.setVisibility(View.GONE);
                questionLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
                readLayout.setVisibility(View.VISIBLE);
                startLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.start_layout://开始答题
                // Before submit, the start text and icon change to the return-original label, and
                // the blank questions are shown with the look-original bar.
                if (!isResult) {
                    start.setCompoundDrawablesWithIntrinsicBounds(getDrawableX(R.drawable.return_original), null, null, null);
                    start.setCompoundDrawablePadding(ScreenUtils.Dp2Px(getContext(), 8));
                    start.setText(getString(R.string.return_original));
                    readLayout.setVisibility(View.GONE);
                    startLayout.setVisibility(View.GONE);
                    lookOriginalLayout.setVisibility(View.VISIBLE);
                    questionLayout.setVisibility(View.VISIBLE);
                } else {
                    readLayout.setVisibility(View.GONE);
                    startLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.VISIBLE);
                    questionLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.submit://提交答案
                // Set first, so any later tap on start takes the result branch.
                isResult = true;
                result.setVisibility(View.VISIBLE);
                verdict();

                start.setCompoundDrawablesWithIntrinsicBounds(getDrawableX(R.drawable.return_original), null, null, null);
                start.setCompoundDrawablePadding(ScreenUtils.Dp2Px(getContext(), 8));
                start.setText(getString(R.string.return_result));

                // The question views are emptied now and refilled about 100 ms later with false as
                // the first argument. The refill runs after this click has finished changing
                // visibility, and the scroll view is moved to its top first.
                questionView1.removeAllViews();
                questionView2.removeAllViews();
                questionView3.removeAllViews();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        questionLayout.fullScroll(NestedScrollView.FOCUS_UP);
                        if (mSessionBean.getPart1() != null) questionView1.setData(false, mSessionBean.getPart1());
                        if (mSessionBean.getPart2() != null) questionView2.setData(false, mSessionBean.getPart2());
                        if (mSessionBean.getPart3() != null) questionView3.setData(false, mSessionBean.getPart3());
                    }
                }, 100);

                // These visibility changes run at once, before the delayed refill, and leave the
                // question layout shown with the result bar.
                lookOriginalLayout.setVisibility(View.GONE);
                questionLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.VISIBLE);
                readLayout.setVisibility(View.GONE);
                startLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Marks every question of each non-null part with Subjects.verdict, using that part's type id,
     * and counts correct and total answers. It records one result per question, coded "1" for
     * correct and "0" otherwise. Example: part 1 with 5 questions and 3 right, part 2 null, and
     * part 3 with 4 questions and 2 right give 5 correct out of 9, so the label shows 5/9 after
     * the answer text.
     */
    private void verdict() {
        //真题训练提交专用答案
        List<StudyResultBean> studyResultBeen = new ArrayList<>();
        // One millisecond epoch timestamp, as a string, is shared by every result of this
        // submission.
        String study_time = String.valueOf(new Date().getTime());
        int corrects = 0;
        int total = 0;
        if (mSessionBean.getPart1() != null) {
            for (QuestionBean bean : mSessionBean.getPart1().getList()) {
                total++;
                if (Subjects.verdict(mSessionBean.getPart1().getType_id(), bean.getAnswer(), bean.getUser_answer())) {
                    corrects++;
                    studyResultBeen.add(new StudyResultBean(study_time, bean.getId(), bean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(study_time, bean.getId(), bean.getUser_answer(), "0"));
                }
            }
        }
        if (mSessionBean.getPart2() != null) {
            for (QuestionBean bean : mSessionBean.getPart2().getList()) {
                total++;
                if (Subjects.verdict(mSessionBean.getPart2().getType_id(), bean.getAnswer(), bean.getUser_answer())) {
                    corrects++;
                    studyResultBeen.add(new StudyResultBean(study_time, bean.getId(), bean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(study_time, bean.getId(), bean.getUser_answer(), "0"));
                }
            }
        }
        if (mSessionBean.getPart3() != null) {
            for (QuestionBean bean : mSessionBean.getPart3().getList()) {
                total++;
                if (Subjects.verdict(mSessionBean.getPart3().getType_id(), bean.getAnswer(), bean.getUser_answer())) {
                    corrects++;
                    studyResultBeen.add(new StudyResultBean(study_time, bean.getId(), bean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(study_time, bean.getId(), bean.getUser_answer(), "0"));
                }
            }
        }
        // With no parts at all, the score reads 0/0.
        result.setText(getString(R.string.answer_questions) + " " + corrects + "/" + total);

        // All parts are saved under the big question id of part 1; without part 1 nothing is saved.
        if (mSessionBean.getPart1() == null) return;
        String big_question_id = mSessionBean.getPart1().getBig_question_id();

        // The category is passed as the literal "3", together with every collected result,
        // including those from parts 2 and 3.
        getPresenter().saveRecord(big_question_id, "3", studyResultBeen);
    }

}
