/*
 * Walks the user through a list of reading sections one at a time, with up to three parts of each
 * section shown in three question views. The list comes in through the fragment arguments, and
 * mCurrent indexes the section on screen. Each Next click moves mCurrent forward. Leaving any
 * section but the last gathers its answers into ModelResultBean objects, which are sent as Gson
 * JSON through the presenter before the next section is drawn. Leaving the last section instead
 * hands it to the host, which must be a ModelTestActivity.
 */
package com.prilevik.ielts.view.model.read;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class ModelReadFragment extends BaseFragment<ModelReadPresenter> implements ModelReadContract.View {

    @BindView(R.id.questionView1)
    QuestionView questionView1;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.questionView2)
    QuestionView questionView2;
    @BindView(R.id.questionView3)
    QuestionView questionView3;
    /**
     * Index into mSessionBeen of the section on screen; it only ever grows, one step per Next
     * click.
     */
    private int mCurrent = 0;

    private ArrayList<SessionBean> mSessionBeen;

    /**
     * Creates the fragment with the section list stored under "ARRAYLIST", the key onBindView
     * reads back, so the two must stay in step.
     */
    public static Fragment newInstance(ArrayList<SessionBean> sessionBeen) {
        ModelReadFragment fragment = new ModelReadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", sessionBeen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modelread;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        // Unchecked cast; getArguments() is null if the fragment was built without newInstance,
        // and this line would then throw.
        mSessionBeen = (ArrayList<SessionBean>) getArguments().getSerializable("ARRAYLIST");
    }

    @Override
    public void onBindData() {

        // Shows section 0 first; an empty list throws here, since showExamData calls get(0).
        showExamData(mCurrent);
    }

    /**
     * Clears all three views before filling them, so a part missing from this section does not
     * leave the previous section's questions visible.
     */
    private void showExamData(int current) {
        questionView1.removeAllViews();
        questionView2.removeAllViews();
        questionView3.removeAllViews();
        if (mSessionBeen.get(current).getPart1() != null) {
            questionView1.setData(true, mSessionBeen.get(current).getPart1());
        }
        if (mSessionBeen.get(current).getPart2() != null) {
            questionView2.setData(true, mSessionBeen.get(current).getPart2());
        }
        if (mSessionBeen.get(current).getPart3() != null) {
            questionView3.setData(true, mSessionBeen.get(current).getPart3());
        }
    }

    @OnClick(R.id.next)
    public void onViewClicked(View view) {
        // Only the next button is bound, so this switch has a single case.
        switch (view.getId()) {
            case R.id.next:
                switchNext();
                break;


        }
    }

    @Override
    public void switchNext() {


        mCurrent++;
        // With 3 sections, the first two clicks make mCurrent 1 and 2 and cache and show; the
        // third makes it 3, equal to size, so section index 2 goes to completeRead and is not
        // cached here.
        if (mSessionBeen.size() == mCurrent) {
            ((ModelTestActivity) getActivity()).completeRead(mSessionBeen.get(mCurrent - 1));
        } else {
            // Cache the answers of the finished section; each part carries the id of the part that follows it
            List<ModelResultBean> resultBeens = new ArrayList<>();
            // The section just finished, one behind the new mCurrent.
            SessionBean sessionBean = mSessionBeen.get(mCurrent - 1);
            if (sessionBean.getPart1() != null) {
                for (QuestionBean questionBean : sessionBean.getPart1().getList()) {
                    // An absent next part yields an empty id rather than null.
                    resultBeens.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(),
                            questionBean.getId(), sessionBean.getPart1().getQlist(), questionBean.getUser_answer()
                            , sessionBean.getPart2() == null ? "" : sessionBean.getPart2().getBig_question_id(), "3"));
                }
            }
            if (sessionBean.getPart2() != null) {
                for (QuestionBean questionBean : sessionBean.getPart2().getList()) {
                    resultBeens.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(),
                            questionBean.getId(), sessionBean.getPart2().getQlist(), questionBean.getUser_answer(),
                            sessionBean.getPart3() == null ? "" : sessionBean.getPart3().getBig_question_id(), "3"));
                }
            }
            if (sessionBean.getPart3() != null) {
                for (QuestionBean questionBean : sessionBean.getPart3().getList()) {
                    // The part after part 3 is part 1 of the next section; get(mCurrent) is in
                    // range because this branch runs only while mCurrent < size.
                    resultBeens.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(),
                            questionBean.getId(), sessionBean.getPart3().getQlist(),
                            questionBean.getUser_answer(), mSessionBeen.get(mCurrent).getPart1() == null ? "" : mSessionBeen.get(mCurrent).getPart1().getBig_question_id(), "3"));

                }
            }
            // The finished section is sent before the next one replaces it on screen.
            getPresenter().saveExamCache(new Gson().toJson(resultBeens));


            showExamData(mCurrent);
        }
    }

}
