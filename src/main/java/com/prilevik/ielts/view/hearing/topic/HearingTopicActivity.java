/*
 * Runs one listening practice session. The presenter fetches a SessionBean for the intent's ID,
 * and setHearingQuestion fills three question views for answering and starts the session's
 * additional audio list at index 0. One shared player listener then steps through that list one
 * item at a time. The playStatus flag links that listener to the lifecycle, so onResume restarts
 * only audio that was playing before onPause. Submit stops the audio and hands the answered
 * session to HTResultsFragment; from there 'another' loads a fresh session and 'again' clears the
 * answers and replays the current one.
 */
package com.prilevik.ielts.view.hearing.topic;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.audio.XAudio;
import com.prilevik.audio.cache.SocketProxyPlay;
import com.prilevik.audio.player.AudioPlayer;
import com.prilevik.audio.player.OnPlayerListenter;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.utils.SPUtils;
import com.prilevik.ielts.view.hearing.topic.result.HTResultsFragment;
import com.prilevik.ielts.widget.HearingDialog;
import com.prilevik.ielts.widget.practise.QuestionView;

public class HearingTopicActivity extends ActionBarActivity<HearingTopicPresenter> implements HearingTopicContract.View {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.play)
    ImageButton play;
    @BindView(R.id.play_layout)
    LinearLayout playLayout;
    @BindView(R.id.questionView1)
    QuestionView questionView1;
    @BindView(R.id.questionView2)
    QuestionView questionView2;
    @BindView(R.id.questionView3)
    QuestionView questionView3;
    @BindView(R.id.answer_layout)
    LinearLayout answerLayout;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.result_layout)
    LinearLayout resultLayout;

    /**
     * Category id from the ID extra, used by the first load and by each 'another' request.
     */
    private String mId;
    /**
     * Null until the first successful response; onComplete, 'again' and 'next' all read it, so
     * they rely on a session having loaded.
     */
    private SessionBean mSessionBean;
    /**
     * Index of the audio item now playing in the additional list; onComplete advances it, and
     * setHearingQuestion and 'again' set it back to 0.
     */
    private int mCurrent = 0;
    /**
     * The same listener goes to every play call, so chained items keep driving the same seek bar,
     * time labels and button.
     */
    private OnPlayerListenter mOnPlayerListenter;
    /**
     * Set from onStart until onComplete of the current item, a pause with the play button or the
     * results. onResume restarts playback only while it is true.
     */
    private boolean playStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hearingtopic;
    }

    @Override
    public void onBindView(View rootView, final Bundle savedInstanceState) {
        // Read here, before onBindData passes mId to the presenter.
        mId = getIntent().getStringExtra("ID");
        setTitle(getIntent().getStringExtra("TITLE"));
        next.setText(getString(R.string.submit));
        // The hint dialog appears while the HEARING_HINT preference is true, and a missing
        // preference counts as true.
        if ((boolean) SPUtils.get(getContext(), "HEARING_HINT", true)) {
            HearingDialog hearingDialog = new HearingDialog(getActivity());
            hearingDialog.show();
        }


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
                // The bar runs from 0 to 100 as a percentage of the player's duration: progress 25
                // of a 240000 duration seeks to 60000. A drag while the player is not playing
                // moves only the bar.
                int durationTotal = XAudio.getPlayer().getDuration();
                int progress = (int) ((seekBar.getProgress() / 100d) * durationTotal);
                if (XAudio.getPlayer().isPlaying()) {
                    XAudio.getPlayer().seekTo(progress);
                }
            }
        });

        mOnPlayerListenter = new OnPlayerListenter() {
            @Override
            public void onStart(AudioPlayer audioPlayer) {
                // A selected seek bar and button mark an item as in progress.
                seekBar.setSelected(true);
                play.setSelected(true);
                playStatus = true;
            }

            @Override
            public void onProgress(int progress, int currentTime, int totalTime) {
                seekBar.setProgress(progress);
                // HearingTopicActivity.this is required because the parameters currentTime and
                // totalTime shadow the TextView fields of the same names.
                HearingTopicActivity.this.currentTime.setText(XAudio.Utils.Sec2Time(currentTime));
                HearingTopicActivity.this.totalTime.setText(XAudio.Utils.Sec2Time(totalTime));
            }

            @Override
            public void onComplete(AudioPlayer audioPlayer) {
                seekBar.setSelected(false);
                playStatus = false;
                play.setSelected(!play.isSelected());
                // With two items, finishing item 0 plays item 1, and finishing item 1 leaves
                // mCurrent at 2 with nothing further started.
                mCurrent++;
                if (mCurrent < mSessionBean.getAdditionalList().size()) {
                    XAudio.getPlayer().play(mSessionBean.getAdditionalList().get(mCurrent), mOnPlayerListenter);
                }
            }
        };
    }

    @Override
    public void onBindData() {
        // Asynchronous: the result arrives later through setHearingQuestion or showFailure.
        getPresenter().getHearingQuestion(mId);
    }

    @Override
    public void setHearingQuestion(SessionBean sessionBean) {
        mSessionBean = sessionBean;
        // A null part leaves its view empty. The true flag is used while answering, and the
        // results screen passes false.
        if (mSessionBean.getPart1() != null) {
            questionView1.setData(true, mSessionBean.getPart1());
        }
        if (mSessionBean.getPart2() != null) {
            questionView2.setData(true, mSessionBean.getPart2());
        }
        if (mSessionBean.getPart3() != null) {
            questionView3.setData(true, mSessionBean.getPart3());
        }
        // A new session plays from its first item.
        mCurrent = 0;
        // Needs a non-empty additional list, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        XAudio.getPlayer().play(mSessionBean.getAdditionalList().get(mCurrent), mOnPlayerListenter);
    }

    @Override
    protected void onResume() {
        if (playStatus)
            XAudio.getPlayer().start();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses in every case but leaves playStatus as it is, so onResume can tell whether to
        // restart.
        XAudio.getPlayer().pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the shared XAudio player so its audio ends with this screen.
        XAudio.getPlayer().stop();
        super.onDestroy();
    }

    @Override
    public void showFailure() {
        // With submit disabled, the results fragment cannot be opened without a loaded session.
        next.setEnabled(false);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // Request code 1 creates the proxy cache's default save path, with this activity as
            // context.
            SocketProxyPlay.getInstance().createDefaultSavePath(this);
        }
    }

    @OnClick({R.id.again, R.id.next, R.id.another, R.id.play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Restores the answering layout and empties the question views. 100 ms later, on this
            // thread's Handler, it scrolls to the top and requests a new session, whose arrival
            // restarts playback at index 0.
            case R.id.another:
                setTitle(getIntent().getStringExtra("TITLE"));
                answerLayout.setVisibility(View.VISIBLE);
                playLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                actionBarMenu.setVisibility(View.GONE);
                questionView1.removeAllViews();
                questionView2.removeAllViews();
                questionView3.removeAllViews();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.fullScroll(View.FOCUS_UP);
                        getPresenter().getHearingQuestion(mId);
                    }
                }, 100);
                break;
            // Redisplays the current session without a new request and replays it from the start.
            case R.id.again:
                setTitle(getIntent().getStringExtra("TITLE"));
                answerLayout.setVisibility(View.VISIBLE);
                playLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                actionBarMenu.setVisibility(View.GONE);
                questionView1.removeAllViews();
                questionView2.removeAllViews();
                questionView3.removeAllViews();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.fullScroll(View.FOCUS_UP);

                        if (mSessionBean.getPart1() != null) {
                            // Clearing each user_answer resets the beans that the results screen
                            // graded, so the views show blank again.
                            for (QuestionBean bean : mSessionBean.getPart1().getList()) bean.setUser_answer(null);
                            questionView1.setData(true, mSessionBean.getPart1());
                        }
                        if (mSessionBean.getPart2() != null) {
                            for (QuestionBean bean : mSessionBean.getPart2().getList()) bean.setUser_answer(null);
                            questionView2.setData(true, mSessionBean.getPart2());
                        }
                        if (mSessionBean.getPart3() != null) {
                            for (QuestionBean bean : mSessionBean.getPart3().getList()) bean.setUser_answer(null);
                            questionView3.setData(true, mSessionBean.getPart3());
                        }
                        // Again means the whole audio list again, from its first item.
                        mCurrent = 0;
                        XAudio.getPlayer().play(mSessionBean.getAdditionalList().get(mCurrent), mOnPlayerListenter);
                    }
                }, 100);
                break;
            case R.id.next:
                // Stopping the player and clearing playStatus keeps onResume from restarting audio
                // behind the results screen.
                XAudio.getPlayer().stop();
                playStatus = false;
                // The fragment grades the user_answer values held by mSessionBean's question
                // beans.
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, HTResultsFragment.newInstance(mSessionBean)).commit();
                setTitle(getString(R.string.title_answer_results));
                answerLayout.setVisibility(View.GONE);
                playLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                // actionBarMenu comes from ActionBarActivity and is shown only with the results;
                // 'another' and 'again' hide it again.
                actionBarMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.play:
                // The button's selected state is the play/pause toggle. Selected resumes the
                // current item with start(); unselected pauses it and clears playStatus so
                // onResume keeps it paused.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    XAudio.getPlayer().start();
                } else {
                    playStatus = false;
                    if (XAudio.getPlayer().isPlaying()) {
                        XAudio.getPlayer().pause();
                    }
                }
                break;
        }
    }
}
