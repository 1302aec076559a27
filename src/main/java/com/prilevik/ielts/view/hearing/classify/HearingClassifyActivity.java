/*
 * Runs a listening practice session. onBindData asks the presenter for a list of parts, and
 * setHearingQuestion stores the list and shows the first part. Each part plays its audio through
 * the shared XAudio player while QuestionView renders its questions. The next button moves
 * mCurrent through the list and, on the last part, swaps in a results fragment; the menu button
 * then resets state and fetches a new group. playStatus decides whether onResume restarts audio
 * that onPause paused.
 */
package com.prilevik.ielts.view.hearing.classify;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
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
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.view.hearing.classify.results.HCResultsFragment;
import com.prilevik.ielts.widget.practise.QuestionView;
import com.prilevik.libs.utils.Util;

import java.util.ArrayList;

public class HearingClassifyActivity extends ActionBarActivity<HearingClassifyPresenter> implements HearingClassifyContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hearingclassify;
    }

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.questionView)
    QuestionView questionView;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.play)
    ImageButton play;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.play_layout)
    LinearLayout playLayout;
    private OnPlayerListenter mOnPlayerListenter;
    /**
     * True while audio should be playing. It is set by onStart and cleared on completion, by the
     * play button's pause branch and by showResults.
     */
    private boolean playStatus;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    private String mId;
    private ArrayList<PartBean> mPartBeen;
    /**
     * Index into mPartBeen of the part on screen; it is reset to 0 for each new group.
     */
    private int mCurrent = 0;

    @Override
    public void onBindView(@NonNull View contentView, Bundle savedInstanceState) {
        Util.checkAndRequestStoragePermission(this);
        mId = getIntent().getStringExtra("ID");
        setTitle(getIntent().getStringExtra("TITLE"));
        actionBarMenuText.setText(getString(R.string.another_group_of));
        actionBarMenu.setVisibility(View.GONE);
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
                // Treats progress as a percentage of the track: progress 50 with a duration of
                // 200000 gives position 100000, in the same units getDuration returns.
                int position = (int) (seekBar.getProgress() / 100.0 * durationTotal);
                // Seeks only while playing, so a drag while paused moves the bar but not the
                // playback position.
                if(XAudio.getPlayer().isPlaying()){
                    XAudio.getPlayer().seekTo(position);
                }
            }
        });
        mOnPlayerListenter = new OnPlayerListenter() {
            @Override
            public void onProgress(int percent, int current, int total) {
                seekBar.setProgress(percent);
                currentTime.setText(XAudio.Utils.Sec2Time(current));
                totalTime.setText(XAudio.Utils.Sec2Time(total));
            }

            @Override
            public void onStart(AudioPlayer audioPlayer) {
                seekBar.setSelected(true);
                play.setSelected(true);
                playStatus = true;
            }

            @Override
            public void onComplete(AudioPlayer audioPlayer) {
                seekBar.setSelected(false);
                playStatus = false;
                // Flips the play button instead of setting it, so its state after the track ends
                // depends on its state before.
                play.setSelected(!play.isSelected());
            }

            @Override
            public void onError(int code, AudioPlayer audioPlayer) {

            }
        };
    }

    @Override
    public void onBindData() {
        // Clears the position and the list so a reload from the menu button starts a fresh group
        // at its first part; the next button ignores clicks until the new list arrives.
        mCurrent = 0;
        mPartBeen = null;
        next.setText(getString(R.string.next));
        frameLayout.setVisibility(View.GONE);
        getPresenter().getHearingQuestion(mId);
    }

    @Override
    protected void onResume() {
        // Restarts playback only if it was playing when onPause paused it, since onPause leaves
        // playStatus unchanged.
        if(playStatus){
            XAudio.getPlayer().start();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        XAudio.getPlayer().pause();
        super.onPause();
    }

    @Override
    public void showQestion(int current) {
        // Audio comes from mPartBeen.get(mCurrent) and questions from the current argument; each
        // caller passes mCurrent, so both refer to the same part.
        XAudio.getPlayer().play(mPartBeen.get(mCurrent).getAdditional(), mOnPlayerListenter);
        questionView.removeAllViews();
        // The posted runnable reads mPartBeen when it runs, 100 ms later, after the old questions
        // have been removed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_UP);
                questionView.setData(true, mPartBeen.get(current));
            }
        }, 100);
    }

    @Override
    public void setHearingQuestion(ArrayList<PartBean> partBeen) {
        mPartBeen = partBeen;
        showQestion(mCurrent);
    }

    @OnClick({R.id.action_bar_menu, R.id.next, R.id.play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bar_menu:
                actionBarMenu.setVisibility(View.INVISIBLE);
                playLayout.setVisibility(View.VISIBLE);
                onBindData();
                break;
            case R.id.next:
                if (mPartBeen == null) {
                    break;
                }
                // Trace with three parts: clicks from index 0 show part 1, then part 2 with the
                // label changed to submit, and a click on part 2 opens the results. With one part,
                // the first click opens the results and the label never changes.
                if (mCurrent==mPartBeen.size()-1){
                    showResults();
                }else {
                    mCurrent++;
                    if (mCurrent==mPartBeen.size()-1){
                        next.setText(getString(R.string.submit));
                    }
                    if(mCurrent<mPartBeen.size()){
                        showQestion(mCurrent);
                    }
                }
                break;
            case R.id.play:
                // Toggles the button before acting, so a selected state means the user asked to
                // play; playStatus becomes true only when the player reports onStart.
                view.setSelected(!view.isSelected());
                if(view.isSelected()){
                    XAudio.getPlayer().start();
                }else {
                    playStatus = false;
                    if(XAudio.getPlayer().isPlaying()){
                        XAudio.getPlayer().pause();
                    }
                }
                break;
        }
    }

    @Override
    public void showResults() {
        // Stops audio and clears playStatus so onResume will not restart it behind the results.
        XAudio.getPlayer().stop();
        playStatus = false;
        frameLayout.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, HCResultsFragment.newInstance(mPartBeen))
                .commit();
        setTitle(getString(R.string.title_answer_results));
        playLayout.setVisibility(View.GONE);
        actionBarMenu.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        XAudio.getPlayer().stop();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 sets up the player's default cache save path, whatever grantResults
        // contain.
        if (requestCode == 1) {
            SocketProxyPlay.getInstance().createDefaultSavePath(this);
        }
    }
}
