/*
 * Shows a list of writing sessions one at a time, filling up to three question views with the
 * current session's parts. Pressing next advances the shared index mCurrent, builds result records
 * from the session just left, sends them as JSON to the presenter's saveExamCache, and redraws. On
 * the last session the session goes to the host activity instead, which must be a
 * ModelTestActivity because of the cast. The session list comes only from the fragment arguments,
 * so newInstance must be used to create it.
 */
package com.prilevik.ielts.view.model.writing;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseFragment;
import com.prilevik.ielts.bean.ModelResultBean;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.view.model.test.ModelTestActivity;
import com.prilevik.ielts.widget.practise.QuestionView;

import java.util.ArrayList;
import java.util.List;

public class ModelWritingFragment extends BaseFragment<ModelWritingPresenter> implements ModelWritingContract.View {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.questionView1)
    QuestionView questionView1;
    @BindView(R.id.questionView2)
    QuestionView questionView2;
    @BindView(R.id.questionView3)
    QuestionView questionView3;
    @BindView(R.id.next)
    TextView next;
    /**
     * Read back from the arguments in onBindView; an empty list makes the first get in
     * showExamData throw IndexOutOfBoundsException.
     */
    private ArrayList<SessionBean> mSessionBeen;
    /**
     * Index of the session on screen, raised by one per press in switchNext and never past size -
     * 1.
     */
    private int mCurrent = 0;

    public static Fragment newInstance(ArrayList<SessionBean> sessionBeans) {
        ModelWritingFragment modelWritingFragment = new ModelWritingFragment();
        Bundle bundle = new Bundle();
        // The list is stored under the key "ARRAYLIST", which onBindView reads back; ArrayList is
        // Serializable, so it can go into the Bundle.
        bundle.putSerializable("ARRAYLIST", sessionBeans);
        modelWritingFragment.setArguments(bundle);
        return modelWritingFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modelwriting;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        mSessionBeen = (ArrayList<SessionBean>) getArguments().getSerializable("ARRAYLIST");
    }

    @Override
    public void onBindData() {
        showExamData();
    }

    private void showExamData() {
        // Old questions are cleared first, so a part missing from the new session leaves its view
        // empty instead of showing the previous session's content.
        questionView1.removeAllViews();
        questionView2.removeAllViews();
        questionView3.removeAllViews();
        // Filling runs 200 ms later on a Handler of the calling thread, then scrolls to the top
        // before adding the new parts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_UP);
                // Each of the three parts is optional; a null part leaves its view empty.
                if (mSessionBeen.get(mCurrent).getPart1() != null) {
                    questionView1.setData(true, mSessionBeen.get(mCurrent).getPart1());
                }
                if (mSessionBeen.get(mCurrent).getPart2() != null) {
                    questionView2.setData(true, mSessionBeen.get(mCurrent).getPart2());

                }
                if (mSessionBeen.get(mCurrent).getPart3() != null) {
                    questionView3.setData(true, mSessionBeen.get(mCurrent).getPart3());

                }
            }
        }, 200);

    }

    @OnClick(R.id.next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                switchNext();
                break;
        }
    }

    @Override
    public void switchNext() {
        // On the last session results go to the activity through completeWriting, with no
        // saveExamCache call; mCurrent is not advanced, so further presses repeat this call.
        if (mSessionBeen.size() - 1 == mCurrent) {
            ((ModelTestActivity) getActivity()).completeWriting(mSessionBeen.get(mCurrent));
        } else {
            // The index moves first, so the label check sees the new session; with 3 sessions,
            // going from 1 to 2 gives 3 - 1 == 2 and the button shows submit.
            mCurrent++;
            if (mSessionBeen.size() - 1 == mCurrent) {
                next.setText(R.string.submit);
            }
            List<ModelResultBean> resultBeans = new ArrayList<>();
            // Results are built from the session just left, at mCurrent - 1, while the new session
            // at mCurrent supplies the id that part 3 results point to.
            SessionBean sessionBean = mSessionBeen.get(mCurrent - 1);
            if (sessionBean.getPart1() != null) {
                for (QuestionBean questionBean : sessionBean.getPart1().getList()) {
                    // Each result carries the big question id of the part that follows. Part 1
                    // points to part 2, part 2 to part 3, or "" when that part is absent. Part 3
                    // points to the next session's part 1, or "" when it has none.
                    resultBeans.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(), questionBean.getId(), sessionBean.getPart1().getQlist(), questionBean.getUser_answer(), sessionBean.getPart2() == null ? "" : sessionBean.getPart2().getBig_question_id(), "4"));
                }
            }
            if (sessionBean.getPart2() != null) {
                for (QuestionBean questionBean : sessionBean.getPart2().getList()) {
                    resultBeans.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(), questionBean.getId(), sessionBean.getPart2().getQlist(), questionBean.getUser_answer(), sessionBean.getPart3() == null ? "" : sessionBean.getPart3().getBig_question_id(), "4"));
                }
            }
            if (sessionBean.getPart3() != null) {
                for (QuestionBean questionBean : sessionBean.getPart3().getList()) {
                    resultBeans.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(), questionBean.getId(), sessionBean.getPart3().getQlist(), questionBean.getUser_answer(), mSessionBeen.get(mCurrent).getPart1() == null ? "" : mSessionBeen.get(mCurrent).getPart1().getBig_question_id(), "4"));
                }
            }
            // The save is not awaited; the next session is drawn straight away.
            getPresenter().saveExamCache(new Gson().toJson(resultBeans));
            showExamData();
        }
    }
}
