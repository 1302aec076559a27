/*
 * Runs a speaking practice over up to three parts of questions, then uploads the recordings. The
 * parts arrive in setSpokenQuestion, which starts spokenPart1. Each part method shows the current
 * question and starts a recording; a tap on the speak button stops it, stores a SpeakUploadBean,
 * advances that part's index and calls the method again. When a part's index reaches its question
 * count, the next part's progress marker is set and that part begins. After the third part, the
 * collected recordings go to the presenter for upload.
 */
package com.prilevik.ielts.view.speak.past;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.audio.XAudio;
import com.prilevik.audio.player.AudioPlayer;
import com.prilevik.audio.player.OnPlayerListenter;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.bean.SpeakUploadBean;
import com.prilevik.ielts.utils.FileUtils;
import com.prilevik.widget.XTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 口语真题预测
 */
public class SpeakPastActivity extends ActionBarActivity<SpeakPastPresenter> implements SpeakPastContract.View {
    @BindView(R.id.voice_text)
    XTextView voiceText;
    @BindView(R.id.voice_text_layout)
    RelativeLayout voiceTextLayout;
    @BindView(R.id.display_voice_text)
    TextView displayVoiceText;
    @BindView(R.id.hint_text)
    XTextView hintText;
    @BindView(R.id.speak)
    ImageView speak;
    @BindView(R.id.speak_hint)
    TextView speakHint;
    @BindView(R.id.part1)
    TextView part1;
    @BindView(R.id.part2)
    TextView part2;
    @BindView(R.id.part3)
    TextView part3;


    /**
     * Parts in server order; indexes 0, 1 and 2 are treated as parts 1, 2 and 3.
     */
    private List<PartBean> mPartBeans;
    private String[] mQuestions;
    /**
     * Index of the next question within each part; it equals the part's list size once that part
     * is done.
     */
    private int mPart1Curent = 0;
    private int mPart2Curent = 0;
    private int mPart3Curent = 0;
    private String mQuestionId;

    /**
     * Runs the one-second delay before each part 1 recording; onStop removes the pending runnable.
     */
    private Handler mHandler;
    private Runnable mVoiceRunnable;
    /**
     * Recordings from all parts, in the order they were made, uploaded together at the end of part
     * 3.
     */
    private ArrayList<SpeakUploadBean> mUploadBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_speakpast;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        mQuestionId = getIntent().getStringExtra("ID");
        mQuestions = mQuestionId.split(",");
        mHandler = new Handler();
        mUploadBeans = new ArrayList<>();
    }

    @Override
    public void onBindData() {
        getPresenter().getSpokenQuestion(mQuestionId);
    }

    /**
     * The two views toggle each other: revealing the question text hides the reveal link, and
     * tapping the image hides the text again and brings the link back.
     */
    @OnClick({R.id.voice_text_image, R.id.display_voice_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.display_voice_text://显示题目文字
                voiceTextLayout.setVisibility(View.VISIBLE);
                displayVoiceText.setVisibility(View.GONE);
                break;
            case R.id.voice_text_image:
                voiceTextLayout.setVisibility(View.GONE);
                displayVoiceText.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setSpokenQuestion(List<PartBean> partBeans) {
        mPartBeans = partBeans;
        // An empty list starts no part, so the screen stays idle.
        if (mPartBeans.size() > 0)
            spokenPart1();
    }

    @Override
    public void showSuccess() {
        showToast("保存录音成功");
    }

    private void spokenPart1() {
        // The completion check comes first so the method can be re-entered after every recording;
        // with three questions it records at indexes 0, 1 and 2 and finishes on the call where the
        // index is 3.
        if (mPart1Curent == mPartBeans.get(0).getList().size()) {//part1说完
            // Removing the listener keeps a further tap from adding a recording for an index past
            // the end.
            speak.setOnClickListener(null);
            speak.clearAnimation();
            speak.setImageResource(R.drawable.speak);
            // Marks part 2 as reached by putting the pressed progress drawable under its tab.
            part2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getDrawableX(R.drawable.speak_progress_press));
            if (mPartBeans.size() > 1)
                spokenPart2();
        } else {
            voiceText.setHtml(mPartBeans.get(0).getList().get(mPart1Curent).getQuestion());
            speakHint.setText("正在播放语音");
            // Disabled while the prompt audio plays, so a tap cannot reach the previous listener;
            // the delayed runnable enables it again.
            speak.setEnabled(false);
            XAudio.getPlayer().play(mPartBeans.get(0).getList().get(mPart1Curent).getAdditional(), new OnPlayerListenter() {
                @Override
                public void onComplete(AudioPlayer audioPlayer) {
                    // The file is captured so the click handler stores the same path that
                    // startRecord writes to.
                    final File filePath = FileUtils.getAudioCacheFile(getContext());
                    speakHint.setText("正在准备录音");
                    mVoiceRunnable = new Runnable() {
                        @Override
                        public void run() {
                            speak.setEnabled(true);
                            speakHint.setText("点击完成录音");
                            speak.setImageResource(R.drawable.anim_speak);
                            AnimationDrawable animation = (AnimationDrawable) speak.getDrawable();
                            animation.start();
                            XAudio.getRecord().startRecord(filePath);
                            speak.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    XAudio.getRecord().stopRecord();
                                    speak.clearAnimation();
                                    speak.setImageResource(R.drawable.speak);
                                    // Each bean holds the part's big question id, the question id,
                                    // the recording path and the fixed flag "0".
                                    mUploadBeans.add(new SpeakUploadBean(mPartBeans.get(0).getBig_question_id(),
                                            mPartBeans.get(0).getList().get(mPart1Curent).getId(), filePath.getAbsolutePath(), "0"));
                                    // The increment comes after the bean is built, because the
                                    // bean reads the question at the current index.
                                    mPart1Curent++;
                                    spokenPart1();
                                }
                            });
                        }
                    };
                    // Recording starts one second after playback ends; keeping the runnable in a
                    // field lets onStop cancel it.
                    mHandler.postDelayed(mVoiceRunnable, 1000);
                }
            });
        }
    }

    private void spokenPart2() {
        if (mPart2Curent == mPartBeans.get(1).getList().size()) {//part2说完
            speak.setOnClickListener(null);
            speak.clearAnimation();
            speak.setImageResource(R.drawable.speak);
            // Clears the part 2 hint text before part 3 starts.
            hintText.setText("");
            part3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getDrawableX(R.drawable.speak_progress_press));
            if (mPartBeans.size() > 2)
                spokenPart3();
        } else {
            voiceText.setHtml(mPartBeans.get(1).getList().get(mPart2Curent).getQuestion());
            // In part 2, getAdditional() is shown as HTML hint text instead of being played as
            // audio, and recording starts at once with no playback or delay.
            hintText.setHtml(mPartBeans.get(1).getList().get(mPart2Curent).getAdditional());
            final File filePath = FileUtils.getAudioCacheFile(getContext());
            speakHint.setText("点击完成录音");
            speak.setImageResource(R.drawable.anim_speak);
            AnimationDrawable animation = (AnimationDrawable) speak.getDrawable();
            animation.start();
            XAudio.getRecord().startRecord(filePath);
            // The button is never disabled in this part, so it stays live for the whole recording.
            speak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    XAudio.getRecord().stopRecord();
                    speak.clearAnimation();
                    speak.setImageResource(R.drawable.speak);
                    mUploadBeans.add(new SpeakUploadBean(mPartBeans.get(1).getBig_question_id(),
                            mPartBeans.get(1).getList().get(mPart2Curent).getId(), filePath.getAbsolutePath(), "0"));
                    mPart2Curent++;
                    spokenPart2();
                }
            });
        }
    }

    private void spokenPart3() {
        // Once every part 3 question is answered, all collected recordings are handed to the
        // presenter; this is the only place an upload starts.
        if (mPart3Curent == mPartBeans.get(2).getList().size()) {//part3说完
            speak.setOnClickListener(null);
            speak.clearAnimation();
            speak.setImageResource(R.drawable.speak);
            getPresenter().upLoadVoice(mUploadBeans);

        } else {
            voiceText.setHtml(mPartBeans.get(2).getList().get(mPart3Curent).getQuestion());
            speakHint.setText("正在播放语音");
            speak.setEnabled(false);
            // As in part 1, the prompt audio plays first with the button disabled, but recording
            // begins as soon as playback completes, with no delayed runnable.
            XAudio.getPlayer().play(mPartBeans.get(2).getList().get(mPart3Curent).getAdditional(), new OnPlayerListenter() {
                @Override
                public void onComplete(AudioPlayer audioPlayer) {
                    final File filePath = FileUtils.getAudioCacheFile(getContext());
                    speakHint.setText("正在准备录音");
                    speak.setEnabled(true);
                    speakHint.setText("点击完成录音");
                    speak.setImageResource(R.drawable.anim_speak);
                    AnimationDrawable animation = (AnimationDrawable) speak.getDrawable();
                    animation.start();
                    XAudio.getRecord().startRecord(filePath);
                    speak.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XAudio.getRecord().stopRecord();
                            speak.clearAnimation();
                            speak.setImageResource(R.drawable.speak);
                            mUploadBeans.add(new SpeakUploadBean(mPartBeans.get(2).getBig_question_id(),
                                    mPartBeans.get(2).getList().get(mPart3Curent).getId(), filePath.getAbsolutePath(), "0"));
                            mPart3Curent++;
                            spokenPart3();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onStop() {
        // Stops any active recording and the player, then cancels the pending delayed start, so no
        // audio keeps running and no recording begins after the screen stops.
        if (XAudio.getRecord().isRecording())
            XAudio.getRecord().stopRecord();
        XAudio.getPlayer().stop();
        mHandler.removeCallbacks(mVoiceRunnable);
        super.onStop();
    }
}
