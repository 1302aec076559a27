/*
 * Shows the score of a finished listening test and replays its audio files. onBindData reads the
 * SessionBean that newInstance placed in the arguments, scores every question of the three
 * optional parts into a correct/total line and fills one QuestionView per part. The play button,
 * the seek bar and the player listener share two pieces of state. One is mCurrent, the index into
 * the session's downloaded files. The other is the seek bar's selected state, which marks that a
 * file has started. onComplete chains to the next file, and onStop halts playback.
 */
package com.prilevik.ielts.view.hearing.past.result;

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

/**
 * 听力-历年真题 结果
 */
public class HPResultsFragment extends BaseFragment<HPResultsPresenter> implements HPResultsContract.View{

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
     * Set in onBindData from the arguments; the click handler and onComplete both read it, so they
     * rely on onBindData having run first.
     */
    private SessionBean mSessionBean;
    /**
     * Index into getDownload_path() of the file to play; it starts at the first file, is advanced
     * by onComplete and is reset to 0 after the last.
     */
    private int mCurrent=0;
    /**
     * Built once in onBindView and passed to every play call, so each file's progress, start and
     * completion report back to this fragment.
     */
    private OnPlayerListenter mOnPlayerListenter;


    public static HPResultsFragment newInstance(SessionBean sessionBean) {
        HPResultsFragment hpResultsFragment = new HPResultsFragment();
        Bundle bundle = new Bundle();
        // The "CLASS" key must match the one onBindData reads back; the SessionBean travels as a
        // Serializable.
        bundle.putSerializable("CLASS", sessionBean);
        hpResultsFragment.setArguments(bundle);
        return hpResultsFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_htresults;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        // An unselected seek bar means no file has started yet, so onViewClicked plays from the
        // start instead of resuming.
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
                // Maps the 0 to 100 bar position onto the file: at progress 25 with a duration of
                // 200000 the target is 0.25 × 200000 = 50000, in the player's own units. The
                // double cast keeps the fraction; integer division would give 0 for any progress
                // below 100.
                int position = (int) ((seekBar.getProgress() / (double) 100) * durationTotal);
                // A drag while the player is paused or stopped only moves the bar and leaves the
                // player position alone.
                if (XAudio.getPlayer().isPlaying()) {
                    XAudio.getPlayer().seekTo(position);
                }
            }
        });
        mOnPlayerListenter = new OnPlayerListenter() {
            @Override
            public void onProgress(int percent, int current, int total) {
                // percent feeds the bar directly, on the same 0 to 100 scale that
                // onStopTrackingTouch turns back into a position.
                seekBar.setProgress(percent);
                currentTime.setText(XAudio.Utils.Sec2Time(current));
                totalTime.setText(XAudio.Utils.Sec2Time(total));
            }

            @Override
            public void onStart(AudioPlayer audioPlayer) {
                seekBar.setSelected(true);
                // Each chained file shows the button as playing again, as the activities do.
                play.setSelected(true);
            }

            @Override
            public void onComplete(AudioPlayer audioPlayer) {
                // Clearing the flag makes the next press of play start a file fresh instead of
                // calling start() on the one that just finished.
                seekBar.setSelected(false);
                play.setSelected(!play.isSelected());
                // Moves to the next file and starts it while mCurrent stays below the additional
                // list size; past that, playback ends and the next play starts from the first file.
                mCurrent+=1;
                if(mCurrent<mSessionBean.getAdditionalList().size()){
                    XAudio.getPlayer().play(mSessionBean.getDownload_path()[mCurrent].getAbsolutePath(), mOnPlayerListenter);
                }else {
                    mCurrent=0;
                }
            }

            @Override
            public void onError(int code, AudioPlayer audioPlayer) {

            }
        };
    }

    @Override
    public void onBindData() {
        // Must come before verdict() and the part checks, since both read mSessionBean.
        mSessionBean= (SessionBean) getArguments().getSerializable("CLASS");
        verdict();

        // Parts may be absent; a missing part leaves its QuestionView without data.
        if(mSessionBean.getPart1()!=null) {
            questionView1.setData(false, mSessionBean.getPart1());
        }
        if(mSessionBean.getPart2()!=null) {
            questionView2.setData(false, mSessionBean.getPart2());
        }
        if(mSessionBean.getPart3()!=null) {
            questionView3.setData(false, mSessionBean.getPart3());
        }
    }

    private void verdict(){
        // Each question gets a StudyResultBean flagged "1" when judged correct and "0" otherwise.
        // All of them share one studyTime, the current time in epoch milliseconds as a string.
        List<StudyResultBean> studyResultBeen=new ArrayList<>();
        String studyTime=String.valueOf(new Date().getTime());
        int corrects=0;
        int total=0;
        // All three parts are scored the same way. Subjects.verdict judges each answer against
        // that part's type id, and a null part adds nothing to either count.
        if(mSessionBean.getPart1()!=null) {
            for (QuestionBean questionBean : mSessionBean.getPart1().getList()) {
                total++;
                if (Subjects.verdict(mSessionBean.getPart1().getType_id(), questionBean.getAnswer(), questionBean.getUser_answer())) {
                    corrects++;
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "0"));
                }
            }
        }
        if(mSessionBean.getPart2()!=null) {
            for (QuestionBean questionBean : mSessionBean.getPart2().getList()) {
                total++;
                if (Subjects.verdict(mSessionBean.getPart2().getType_id(), questionBean.getAnswer(), questionBean.getUser_answer())) {
                    corrects++;
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "0"));
                }
            }
        }
        if(mSessionBean.getPart3()!=null) {
            for (QuestionBean questionBean : mSessionBean.getPart3().getList()) {
                total++;
                if (Subjects.verdict(mSessionBean.getPart3().getType_id(), questionBean.getAnswer(), questionBean.getUser_answer())) {
                    corrects++;
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "1"));
                } else {
                    studyResultBeen.add(new StudyResultBean(studyTime, questionBean.getId(), questionBean.getUser_answer(), "0"));
                }
            }
        }


        // Shows the label followed by corrects/total: 24 right out of 30 questions across the
        // parts reads "24/30" after the label, and with no parts at all it reads 0/0.
        result.setText(getString(R.string.answer_questions)+" "+corrects+"/"+total);
    }

    @OnClick(R.id.play)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play:
                // The button's selected state decides the action: selecting resumes a file paused
                // part way or starts the file at mCurrent, deselecting pauses.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    // The seek bar flag is cleared in onComplete, so a finished file is not
                    // resumed even if the player still reports a position above 0.
                    if (seekBar.isSelected() && XAudio.getPlayer().getCurrentPosition() > 0) {
                        XAudio.getPlayer().start();
                    } else {
                        XAudio.getPlayer().play(mSessionBean.getDownload_path()[mCurrent].getAbsolutePath(), mOnPlayerListenter);
                    }
                }else {
                    if (XAudio.getPlayer().isPlaying()) {
                        XAudio.getPlayer().pause();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        // Stops the player before the base class handles onStop, so audio does not keep running
        // once the fragment stops.
        XAudio.getPlayer().stop();
        super.onStop();
    }
}
