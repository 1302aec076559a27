/*
 * Assembles one practice part as a vertical stack: setData adds a header with the part's title and
 * HTML prompt, then one body view picked by the part's type id, then, only outside answering mode,
 * a footer with the correct and user answers. Every body class takes the same (context,
 * isQuestion, partBean) arguments, so isQuestion decides whether it builds an answering form or a
 * review. Header and footer find their widgets with findViewById right after their layout is
 * added, so the order of additions matters.
 */
package com.prilevik.ielts.widget.practise;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.contract.Subjects;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.widget.XTextView;

/**
 * 题目视图
 */

public class QuestionView extends LinearLayout {


    public QuestionView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical so header, body and footer stack top to bottom in the order setData adds them.
        setOrientation(LinearLayout.VERTICAL);
    }


    /**
     * Appends to any existing children and never removes them, so each call adds another header,
     * body and possibly footer. A null partBean adds nothing. isQuestion true means answering;
     * false means review with the footer.
     */
    public void setData(boolean isQuestion, PartBean partBean) {
        if (partBean != null) {
            //初始化标题和题目描述
            initHeaderView(partBean);

            //按题型 id 添加对应的视图
            switch (partBean.getType_id()) {
                // A type id matched by no case adds no body, yet the header and, in review, the
                // footer are still added. Several ids share a class: HEARING_COMPLET,
                // HEARING_PICTURE, HEARING_FORM, READ_FILLBLANKS, READ_CHART and READ_COMPLET all
                // use FillBlankView, and the paired, single and multi pairs share PairedView,
                // SingleView and MultiView.
                case Subjects.HEARING_COMPLET:
                    addView(new FillBlankView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.HEARING_PAIRED:
                    addView(new PairedView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.HEARING_PICTURE:
                    addView(new FillBlankView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.HEARING_FORM:
                    addView(new FillBlankView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.HEARING_MULTI:
                    addView(new MultiView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.HEARING_SINGLE:
                    addView(new SingleView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.READ_SINGLE:
                    addView(new SingleView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.READ_MULTI:
                    addView(new MultiView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.READ_JUDGE:
                    addView(new JudgeView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.READ_PAIRED:
                    addView(new PairedView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.READ_FILLBLANKS:
                    addView(new FillBlankView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.READ_CHART:
                    addView(new FillBlankView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.READ_COMPLET:
                    addView(new FillBlankView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.READ_FIND:
                    addView(new FindView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.READ_SUMMARY:
                    addView(new SummaryView(getContext(), isQuestion, partBean));
                    break;
                case Subjects.WRITING:
                    addView(new WritingView(getContext(), isQuestion, partBean));
                    break;
            }

            // Added after the body, so the answer summary sits below the questions.
            if (!isQuestion) { //不是作答状态时,显示答案结果
                initFooterView(partBean);
            }
        }
    }


    //构建 header:标题和说明
    private void initHeaderView(PartBean partBean) {
        // Inflated with no parent, so the XML root's layout attributes are dropped and addView
        // applies this LinearLayout's defaults. It must run before any body is added: findViewById
        // searches all children and returns the first R.id.title, and SingleView blocks also
        // contain an R.id.title. The prompt width is screen width minus 48 dp, e.g. 1080 - 144 =
        // 936 px where 48 dp is 144 px.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_question, null));

        ((TextView) findViewById(R.id.title)).setText(partBean.getQlist());
        ((XTextView) findViewById(R.id.prompt)).setHtml(partBean.getPrompt(),
                ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.Dp2Px(getContext(), 48));
    }

    //构建 footer:正确答案与我的答案
    private void initFooterView(PartBean partBean) {
        // Same parentless inflation as the header; the lookups below run after the add so they can
        // reach the new rows.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_result, null));
        TextView rightAnswers = findViewById(R.id.right_answers);
        TextView myAnswers = findViewById(R.id.my_answers);
        String rightAnswer = getContext().getString(R.string.right_answers);
        String myAnswer = getContext().getString(R.string.my_answers);
        // Each question appends "sort.  value" plus four spaces to the localized prefix. Example:
        // questions 1 and 2 with answers A and C and user answers A and B give prefix + "1.  A
        // 2.  C    " and prefix + "1.  A    2.  B    ". A null list leaves only the prefixes; a
        // null value is concatenated as the text null.
        if (partBean.getList() != null) {
            for (QuestionBean questionBean : partBean.getList()) {
                rightAnswer += questionBean.getSort() + ".  " + questionBean.getAnswer() + "    ";
                myAnswer += questionBean.getSort() + ".  " + questionBean.getUser_answer() + "    ";
            }
        }
        rightAnswers.setText(rightAnswer);
        myAnswers.setText(myAnswer);
    }

}
