/*
 * Runs a listening test for one session: it plays the session's audio files one after another
 * while the user answers up to three question views. Submitting stops the audio, puts a results
 * fragment into the frame layout and swaps the answer and play layouts for the result layout.
 * mCurrent indexes the file being played and advances in onComplete. playStatus lets onResume
 * restart audio that onPause stopped. onBindView must run before onBindData, because onBindData
 * uses the session and the listener that onBindView sets up.
 */
package com.prilevik.ielts.view.hearing.past;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.utils.SPUtils;
import com.prilevik.ielts.view.hearing.past.result.HPResultsFragment;
import com.prilevik.ielts.widget.HearingDialog;
import com.prilevik.ielts.widget.practise.QuestionView;

/**
 * 描述：历年真题
 */

public class HearingPastActivity extends ActionBarActivity<HearingPastPresenter>
        implements HearingPastContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_hearingpast;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle("真题模拟听力");
        // The session arrives as the serializable "CLASS" extra. Everything later assumes it is
        // not null.
        mSessionBean = (SessionBean) getIntent().getSerializableExtra("CLASS");
        next.setText(getString(R.string.submit));
        // The stored flag defaults to true, so the hint dialog appears whenever "HEARING_HINT" has
        // never been saved.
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
                int durationTotal = XAudio.getPlayer().getDuration();
                // Same percentage conversion as a seek: progress 50 over a duration of 120000
                // seeks to 60000, and only while the audio is playing.
                int position = (int) (seekBar.getProgress() / 100.D * durationTotal);
                if (XAudio.getPlayer().isPlaying()) {
                    XAudio.getPlayer().seekTo(position);
                }
            }
        });

        // Chains the files. Each completion moves mCurrent forward and plays the next downloaded
        // file until mCurrent reaches the size of the additional list, so the download path array
        // needs at least that many entries.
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
                playStatus = false;
                seekBar.setSelected(false);
                // onStart had selected the button, so this toggle clears it, and the next file's
                // onStart selects it again.
                play.setSelected(!play.isSelected());
                // Worked example with three files: after the first ends, mCurrent becomes 1 and
                // file 1 plays. After the third ends, mCurrent becomes 3, 3 < 3 fails, and
                // playback stops.
                mCurrent++;
                if (mCurrent < mSessionBean.getAdditionalList().size()) {
                    XAudio.getPlayer().play(mSessionBean.getDownload_path()[mCurrent].getAbsolutePath(),
                            mOnPlayerListenter);
                }
            }
        };
    }

    @Override
    public void onBindData() {
        // Any of the three parts may be missing. Only the parts that are present get data, and
        // playback starts at mCurrent, which is 0, either way.
        if (mSessionBean.getPart1() != null) {
            questionView1.setData(true, mSessionBean.getPart1());
        }
        if (mSessionBean.getPart2() != null) {
            questionView2.setData(true, mSessionBean.getPart2());
        }
        if (mSessionBean.getPart3() != null) {
            questionView3.setData(true, mSessionBean.getPart3());
        }
        //进入自动播放
        XAudio.getPlayer().play(mSessionBean.getDownload_path()[mCurrent].getAbsolutePath(),
                mOnPlayerListenter);
    }

    @Override
    public void showResults() {
        // Clearing playStatus keeps onResume from restarting the audio behind the results.
        XAudio.getPlayer().stop();
        playStatus = false;
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout,
                HPResultsFragment.newInstance(mSessionBean)).commit();
        setTitle(getString(R.string.title_answer_results));
        answerLayout.setVisibility(View.GONE);
        playLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        //将关闭按钮显示出来
        actionBarMenu.setVisibility(View.VISIBLE);
    }

    private SessionBean mSessionBean;

    private OnPlayerListenter mOnPlayerListenter;

    /**
     * True from a file's onStart until its onComplete, a pause with the play button or the results.
     */
    private boolean playStatus;

    @Override
    protected void onResume() {
        // onPause always pauses, but playback only comes back here when a file was playing or
        // loaded and the user had not paused it.
        if (playStatus)
            XAudio.getPlayer().start();
        super.onResume();
    }

    @Override
    protected void onPause() {
        XAudio.getPlayer().pause();
        super.onPause();
    }

    /**
     * Index into the session's download paths for the file now loaded. It only ever increases.
     */
    private int mCurrent = 0;
    @BindView(R.id.play)
    ImageButton play;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.answer_layout)
    LinearLayout answerLayout;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.questionView1)
    QuestionView questionView1;
    @BindView(R.id.questionView2)
    QuestionView questionView2;
    @BindView(R.id.questionView3)
    QuestionView questionView3;
    @BindView(R.id.play_layout)
    LinearLayout playLayout;
    @BindView(R.id.result_layout)
    LinearLayout resultLayout;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;

    @Override
    protected void onDestroy() {
        // Stops the shared player so audio does not outlive the screen.
        XAudio.getPlayer().stop();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled, and it asks the proxy player to create its default save
        // path. Other codes are ignored.
        if (requestCode == 1) {
            //执行外部权限相关内容
            SocketProxyPlay.getInstance().createDefaultSavePath(this);
        }
    }

    @OnClick({R.id.next, R.id.play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play:
                // Selecting calls start, which resumes the file already loaded. Deselecting clears
                // playStatus first, so a later onResume does not restart playback, then pauses if
                // the player is playing.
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
            // This button's label is set to the submit string in onBindView. Pressing it ends the
            // test and shows the results.
            case R.id.next:
                showResults();
                break;
        }
    }
}
