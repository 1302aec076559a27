/*
 * Shows the graded result of a submitted listening session. The SessionBean from newInstance is
 * scored question by question, the score and questions are shown for review, and the per-question
 * outcomes go to the presenter to be saved. The same audio list can be replayed through one
 * listener that chains from item to item and wraps mCurrent back to 0 after the last. The play
 * button either resumes an item paused part way or plays the item at mCurrent from its start, and
 * onStop stops the shared player.
 */
package com.prilevik.ielts.view.hearing.topic.result;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.audio.XAudio;
import com.prilevik.audio.player.AudioPlayer;
import com.prilevik.audio.player.OnPlayerListenter;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseFragment;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.bean.StudyResultBean;
import com.prilevik.ielts.contract.Subjects;
import com.prilevik.ielts.widget.practise.QuestionView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HTResultsFragment extends BaseFragment<HTResultsPresenter> implements HTResultsContract.View {

    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.play)
    ImageButton play;
    @BindView(R.id.questionView1)
    QuestionView questionView1;
    @BindView(R.id.questionView2)
    QuestionView questionView2;
    @BindView(R.id.questionView3)
    QuestionView questionView3;

    /**
     * Set in onBindData from the arguments; every later step reads it.
     */
    private SessionBean mSessionBean;
    /**
     * Index into the additional list; only onComplete advances it, and resets it after the last.
     */
    private int mCurrent = 0;
    /**
     * The same listener goes to every play call in this fragment.
     */
    private OnPlayerListenter mOnPlayerListenter;


    /**
     * Passes the session as a Serializable argument under CLASS, which onBindData reads back, so
     * SessionBean must implement Serializable.
     */
    public static HTResultsFragment newInstance(SessionBean sessionBean) {
        HTResultsFragment htResultsFragment = new HTResultsFragment();
        Bundle args = new Bundle();
        args.putSerializable("CLASS", sessionBean);
        htResultsFragment.setArguments(args);
        return htResultsFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_htresults;
    }

    @Override
    public void onBindView(View rootView, final Bundle savedInstanceState) {
        seekBar.setSelected(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.setTag(R.id.tag_perversion_progress, seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int durationTotal = XAudio.getPlayer().getDuration();
                // Same percentage mapping as the answering screen: progress 50 of a 180000
                // duration seeks to 90000, and only while the player is playing.
                int progress = (int) ((seekBar.getProgress() / 100d) * durationTotal);
                if (XAudio.getPlayer().isPlaying()) {
                    XAudio.getPlayer().seekTo(progress);
                }
            }
        });

        mOnPlayerListenter = new OnPlayerListenter() {
            @Override
            public void onStart(AudioPlayer audioPlayer) {
                seekBar.setSelected(true);
                // Each chained file shows the button as playing again, as the activities do.
                play.setSelected(true);
            }

            @Override
            public void onProgress(int progress, int currentTime, int totalTime) {
                seekBar.setProgress(progress);
                // The qualified this is required because the parameters shadow the TextView
                // fields.
                HTResultsFragment.this.currentTime.setText(XAudio.Utils.Sec2Time(currentTime));
                HTResultsFragment.this.totalTime.setText(XAudio.Utils.Sec2Time(totalTime));
            }

            @Override
            public void onError(int code, AudioPlayer audioPlayer) {

            }

            @Override
            public void onComplete(AudioPlayer audioPlayer) {
                seekBar.setSelected(false);
                // Toggles the state that onStart set, so after an item plays through uninterrupted
                // the button shows as stopped.
                play.setSelected(!play.isSelected());
                mCurrent++;
                // Chains to the next item. After the last, the next play starts from the first.
                if (mCurrent < mSessionBean.getAdditionalList().size()) {
                    XAudio.getPlayer().play(mSessionBean.getAdditionalList().get(mCurrent), mOnPlayerListenter);
                } else {
                    mCurrent = 0;
                }
            }
        };
    }

    @Override
    public void onBindData() {
        // verdict runs first because it needs mSessionBean and sets the score text. The views then
        // show each part with the false flag, unlike the true flag on the answering screen.
        mSessionBean = (SessionBean) getArguments().getSerializable("CLASS");
        verdict();
        if (mSessionBean.getPart1() != null) {
            questionView1.setData(false, mSessionBean.getPart1());
        }
        if (mSessionBean.getPart2() != null) {
            questionView2.setData(false, mSessionBean.getPart2());
        }
        if (mSessionBean.getPart3() != null) {
            questionView3.setData(false, mSessionBean.getPart3());
        }

    }

    /**
     * Grades every question of parts 1, 2 and 3 in that order. It counts the total and the correct
     * answers and builds one StudyResultBean per question, flagged 1 or 0 by Subjects.verdict on
     * the part's type id, the stored answer and the user's answer. Example: part 1 with 4
     * questions and 3 right, part 2 null, and part 3 with 6 questions and 2 right gives 5/10 and
     * ten beans. With every part null, the text reads 0/0 and nothing is saved.
     */
    private void verdict() {
        List<StudyResultBean> studyResultBeen = new ArrayList<>();
        int correct = 0;
        int total = 0;
        // Milliseconds since the epoch as a decimal string; the same value is stamped on every
        // result of this grading.
        String studyTime = String.valueOf(new Date().getTime());

        if (mSessionBean.getPart1() != null) {
            for (QuestionBean bean : mSessionBean.getPart1().getList()) {
                total++;
                if (Subjects.verdict(mSessionBean.getPart1().getType_id(), bean.getAnswer(), bean.getUser_answer())) {
                    correct++;
                    studyResultBeen.add(new StudyResultBean(studyTime, bean.getId(), bean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(studyTime, bean.getId(), bean.getUser_answer(), "0"));
                }
            }
        }
        if (mSessionBean.getPart2() != null) {
            for (QuestionBean bean : mSessionBean.getPart2().getList()) {
                total++;
                if (Subjects.verdict(mSessionBean.getPart2().getType_id(), bean.getAnswer(), bean.getUser_answer())) {
                    correct++;
                    studyResultBeen.add(new StudyResultBean(studyTime, bean.getId(), bean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(studyTime, bean.getId(), bean.getUser_answer(), "0"));
                }
            }
        }
        if (mSessionBean.getPart3() != null) {
            for (QuestionBean bean : mSessionBean.getPart3().getList()) {
                total++;
                if (Subjects.verdict(mSessionBean.getPart3().getType_id(), bean.getAnswer(), bean.getUser_answer())) {
                    correct++;
                    studyResultBeen.add(new StudyResultBean(studyTime, bean.getId(), bean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(studyTime, bean.getId(), bean.getUser_answer(), "0"));
                }
            }
        }
        result.setText(getString(R.string.answer_questions) + " " + correct + "/" + total);

        // The record is filed under part 1's big_question_id with cat_type "1"; without part 1
        // nothing is saved.
        if (mSessionBean.getPart1() != null) {
            getPresenter().saveRecord(mSessionBean.getPart1().getBig_question_id(), "1", studyResultBeen);
        }
    }

    @Override
    public void onStop() {
        // Stops the shared player whenever the fragment stops; mCurrent keeps its value for the
        // next press of play.
        XAudio.getPlayer().stop();
        super.onStop();
    }

    @OnClick(R.id.play)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play:
                // The selected state doubles as the play/pause toggle.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    // An item paused part way resumes with start(); otherwise the item at mCurrent
                    // plays from its beginning.
                    if (seekBar.isSelected() && XAudio.getPlayer().getCurrentPosition() > 0) {
                        XAudio.getPlayer().start();
                    } else {
                        // After the last item completes, seekBar is unselected and mCurrent is 0,
                        // so this branch plays item 0.
                        XAudio.getPlayer().play(mSessionBean.getAdditionalList().get(mCurrent), mOnPlayerListenter);
                    }
                } else {
                    // A pause leaves seekBar selected and the position above 0, so the next press
                    // takes the start() branch.
                    if (XAudio.getPlayer().isPlaying()) {
                        XAudio.getPlayer().pause();
                    }
                }
                break;
        }
    }
}
