/*
 * Runs the listening part of a mock test one SessionBean section at a time, from the list passed
 * in its arguments. Each section fills three question views, sets the title and prompt, and plays
 * its additional audio clips in turn through one shared completion listener. Pressing next turns
 * the answered section into JSON for the presenter to save, then shows the following section.
 * After the last section, the hosting ModelTestActivity is told listening is complete. mCurrent
 * indexes the section and mHearingCurrent the clip, and the listener and the delayed display task
 * both read them.
 */
package com.prilevik.ielts.view.model.hearning;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prilevik.audio.XAudio;
import com.prilevik.audio.player.AudioPlayer;
import com.prilevik.audio.player.OnPlayerListenter;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseFragment;
import com.prilevik.ielts.bean.ModelResultBean;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.view.model.test.ModelTestActivity;
import com.prilevik.ielts.widget.practise.QuestionView;

import java.util.ArrayList;
import java.util.List;

public class ModelHearningFragment extends BaseFragment<ModelHearningPresenter> implements ModelHearningContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.prompt)
    TextView prompt;
    @BindView(R.id.questionView1)
    QuestionView questionView1;
    @BindView(R.id.questionView2)
    QuestionView questionView2;
    @BindView(R.id.questionView3)
    QuestionView questionView3;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.next)
    TextView next;
    /**
     * Index of the section on screen; switchNext increments it before any other use.
     */
    private int mCurrent = 0;
    /**
     * Position within the current section's additional list; it is reset to 0 each time a section
     * with audio is displayed.
     */
    private int mHearingCurrent = 0;
    private ArrayList<SessionBean> mSessionBeen;
    /**
     * Held in a field so each onComplete can pass this same listener to the next play call, which
     * chains the clips.
     */
    private OnPlayerListenter mListenter;

    /**
     * Stores the section list as a Serializable under "ARRAYLIST", the key onBindView reads it
     * back from.
     */
    public static Fragment newInstance(ArrayList<SessionBean> examBeen) {
        ModelHearningFragment fragment = new ModelHearningFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", examBeen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modelhearning;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        // Unchecked cast; the argument must be the ArrayList stored by newInstance.
        mSessionBeen = (ArrayList<SessionBean>) getArguments().getSerializable("ARRAYLIST");

        // When a clip finishes, the next entry of the current section's additional list starts;
        // after the last one playback stops.
        mListenter = new OnPlayerListenter() {
            @Override
            public void onComplete(AudioPlayer audioPlayer) {
                mHearingCurrent++;
                if (mHearingCurrent < mSessionBeen.get(mCurrent).getAdditionalList().size()) {
                    XAudio.getPlayer().play(mSessionBeen.get(mCurrent).getAdditionalList().get(mHearingCurrent), mListenter);
                }
            }
        };
    }

    @Override
    public void onBindData() {
        showExamData();
    }

    private void showExamData() {
        // Clearing all three views first keeps the previous section's content from lingering when
        // the new section lacks that part.
        questionView1.removeAllViews();
        questionView2.removeAllViews();
        questionView3.removeAllViews();
        // Filling is deferred 200 ms on a Handler of the calling thread's looper. The scroll
        // resets to the top first, so each section starts at its beginning.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_UP);

                // Each part is optional; when a part is null, its cleared view stays empty.
                if (mSessionBeen.get(mCurrent).getPart1() != null) {
                    questionView1.setData(true, mSessionBeen.get(mCurrent).getPart1());
                }
                if (mSessionBeen.get(mCurrent).getPart2() != null) {
                    questionView2.setData(true, mSessionBeen.get(mCurrent).getPart2());
                }
                if (mSessionBeen.get(mCurrent).getPart3() != null) {
                    questionView3.setData(true, mSessionBeen.get(mCurrent).getPart3());
                }

                title.setText(mSessionBeen.get(mCurrent).getBig_question_title());
                prompt.setText(mSessionBeen.get(mCurrent).getPrompt());

                //播放音频
                if (mSessionBeen.get(mCurrent).getAdditionalList() != null && mSessionBeen.get(mCurrent).getAdditionalList().size() > 0) {
                    // Audio starts only when the section has a non-empty additional list, from
                    // its first clip.
                    mHearingCurrent = 0;
                    XAudio.getPlayer().play(mSessionBeen.get(mCurrent).getAdditionalList().get(mHearingCurrent), mListenter);
                }
            }
        }, 200);
    }

    @OnClick(R.id.next)
    public void onViewClicked(View view) {
        // Only the next button is bound here, so there is a single case.
        switch (view.getId()) {
            case R.id.next:
                switchNext();
                break;
        }
    }

    @Override
    public void switchNext() {
        //获取填写的答案
        mCurrent++;
        // Example: with 3 sections, pressing next on the third makes mCurrent 3. The host then
        // receives the section at index 2 directly, and no saveExamCache call is made for it.
        if (mSessionBeen.size() <= mCurrent) {
            ((ModelTestActivity)getActivity()).completeHearning(mSessionBeen.get(mCurrent - 1));
        } else {
            // Otherwise the answers of the section just left, at index mCurrent - 1, are gathered
            // for parts 1, 2 and 3 in that order. Each entry carries its part's qlist, the user's
            // answer, and the big question id of the part that follows it, or "" when that part is
            // absent.
            List<ModelResultBean> resultBeans = new ArrayList<>();
            SessionBean sessionBean = mSessionBeen.get(mCurrent - 1);
            if (sessionBean.getPart1() != null) {
                for (QuestionBean questionBean : sessionBean.getPart1().getList()) {
                    resultBeans.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(), questionBean.getId(), sessionBean.getPart1().getQlist(), questionBean.getUser_answer(), sessionBean.getPart2() == null ? "" : sessionBean.getPart2().getBig_question_id(), "1"));
                }
            }
            if (sessionBean.getPart2() != null) {
                for (QuestionBean questionBean : sessionBean.getPart2().getList()) {
                    resultBeans.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(), questionBean.getId(), sessionBean.getPart2().getQlist(), questionBean.getUser_answer(), sessionBean.getPart3() == null ? "" : sessionBean.getPart3().getBig_question_id(), "1"));
                }
            }
            if (sessionBean.getPart3() != null) {
                for (QuestionBean questionBean : sessionBean.getPart3().getList()) {
                    // For part 3, the following id comes from part 1 of the next section, which
                    // exists because mCurrent is still in range here; "" when it has no part 1.
                    resultBeans.add(new ModelResultBean(questionBean.getAnswer(), questionBean.getSort(), questionBean.getId(), sessionBean.getPart3().getQlist(), questionBean.getUser_answer(), mSessionBeen.get(mCurrent).getPart1() == null ? "" : mSessionBeen.get(mCurrent).getPart1().getBig_question_id(), "1"));
                }
            }
            //异步提交答案
            getPresenter().saveExamCache(new Gson().toJson(resultBeans));
            // The upload is not awaited; the section at mCurrent is shown right after the request
            // is issued.
            showExamData();
        }
    }

    @Override
    public void onStop() {
        // Stops the shared player when the fragment stops, so the clip chain ends with it.
        XAudio.getPlayer().stop();
        super.onStop();
    }

}
