/*
 * Runs a timed speaking exercise for one Part 2/3 question. The presenter loads the question, and
 * the question's id is then used to count the user's saved recordings. Tapping speak starts a
 * three-second ready countdown, and when it ends recording begins along with a ten-minute
 * elapsed-time display. Tapping speak1 after that stops the recording and passes the cached audio
 * file to the presenter for upload. A successful upload refreshes the record count and hides the
 * speaking panel.
 */
package com.prilevik.ielts.view.speak.part23;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.audio.XAudio;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.bean.SpokenRecordBean;
import com.prilevik.ielts.utils.FileUtils;
import com.prilevik.ielts.view.myrecord.MyRecordActivity;
import com.prilevik.widget.XTextView;

import java.io.File;
import java.util.List;

public class SpeakPart23Activity extends ActionBarActivity<SpeakPart23Presenter> implements SpeakPart23Contract.View {

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.part)
    TextView part;
    @BindView(R.id.speak)
    TextView speak;
    @BindView(R.id.myrecord)
    TextView myrecord;
    @BindView(R.id.prompt)
    XTextView prompt;
    @BindView(R.id.question)
    XTextView question;
    @BindView(R.id.prompt1)
    XTextView prompt1;
    @BindView(R.id.question1)
    XTextView question1;
    @BindView(R.id.speak1)
    TextView speak1;
    @BindView(R.id.speak_layout)
    LinearLayout speakLayout;

    /**
     * Counts up the seconds spoken, for at most 600000 ms, while a recording runs.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Three-second lead-in before recording. It stays null until speak is first tapped, so cancel
     * calls on it are guarded.
     */
    private CountDownTimer mReadyTimer;
    /**
     * One cache file serves as both the recorder's target and the upload source for every take.
     */
    private File filePath;
    private String mId;
    private QuestionBean mQuestionBean;
    /**
     * True once the ready countdown has finished and recording has started. Each speak tap resets
     * it to false.
     */
    private boolean mIsCountDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_speakpart23;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        filePath = FileUtils.getAudioCacheFile(getContext());
        mId = getIntent().getStringExtra("ID");
        type.setText(getIntent().getStringExtra("TITLE"));
        speakLayout.setVisibility(View.GONE);
        mCountDownTimer = new CountDownTimer(600000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows elapsed whole seconds. For example, with 594500 ms left it shows (600000 -
                // 594500) / 1000 = 5.
                speak1.setText(String.valueOf((600000L - millisUntilFinished) / 1000L));
            }

            @Override
            public void onFinish() {
            }
        };
    }

    @Override
    public void onBindData() {
        getPresenter().getSpeakPart23(mId);
    }

    @Override
    public void setSpeakPart23(PartBean partBean) {
        // Only the first question in the part is used. Every button handler depends on this field
        // being set.
        mQuestionBean = partBean.getList().get(0);
        part.setText(partBean.getPart());
        // Requests the recording count so the myrecord label reflects this question.
        getPresenter().getSpeakRecord(mQuestionBean.getId(), false);
        prompt.setHtml(mQuestionBean.getPrompt());
        question.setHtml(mQuestionBean.getQuestion());
        // The prompt and question are rendered a second time in the speaking panel.
        prompt1.setHtml(mQuestionBean.getPrompt());
        question1.setHtml(mQuestionBean.getQuestion());
    }

    @OnClick({R.id.speak, R.id.speak1, R.id.myrecord})
    public void onViewClicked(View view) {
        // Taps before the question has loaded are ignored, because each branch reads
        // mQuestionBean.
        if (mQuestionBean == null) return;
        switch (view.getId()) {
            case R.id.speak:
                speakLayout.setVisibility(View.VISIBLE);
                mIsCountDown = false;
                // A second tap restarts the countdown instead of running a second one.
                if (mReadyTimer != null) {
                    mReadyTimer.cancel();
                }
                mReadyTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows the remaining seconds rounded down. For example, 2400 ms left
                        // shows 2.
                        speak1.setText(String.valueOf(millisUntilFinished / 1000L));
                    }

                    @Override
                    public void onFinish() {
                        speak1.setText("0");
                        mIsCountDown = true;
                        startRecording();
                    }
                };
                mReadyTimer.start();
                break;
            case R.id.speak1:
                // Saving is allowed only after recording has begun. During the lead-in the user is
                // asked to wait.
                if (mIsCountDown) {
                    showToast(R.string.save_record);
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                    upLoadVoice();
                } else {
                    showToast(R.string.please_wait);
                }
                break;
            case R.id.myrecord:
                Bundle bundle = new Bundle();
                bundle.putString("ID", mQuestionBean.getId());
                // The false value matches the is_exam flag used when counting records on this
                // screen.
                bundle.putBoolean("BOOLEAN", false);
                openActivity(MyRecordActivity.class, bundle);
                break;
        }
    }

    @Override
    public void startRecording() {
        showToast(R.string.start_recording);
        // The elapsed timer and the recorder start together, so the counter measures the
        // recording.
        mCountDownTimer.start();
        XAudio.getRecord().startRecord(filePath);
    }

    @Override
    public void upLoadVoice() {
        // The recorder is stopped before the upload so the presenter reads a finished file. The
        // intent id is sent as the big question id.
        XAudio.getRecord().stopRecord();
        getPresenter().upLoadVoice(mId, mQuestionBean.getId(), filePath.getAbsolutePath());
    }

    @Override
    public void upLoadVoiceSuccess() {
        getPresenter().getSpeakRecord(mQuestionBean.getId(), false);
        speakLayout.setVisibility(View.GONE);
    }

    @Override
    public void upDateRecord(List<SpokenRecordBean> spokenRecordBeen) {
        // Shows the title followed by X and the count, for example X 3 for three records. A null
        // list, sent when the request fails, shows 0.
        myrecord.setText(new StringBuilder().append(getString(R.string.title_my_record)).append(" X ").append(spokenRecordBeen == null ? 0 : spokenRecordBeen.size()).toString());
    }

    @Override
    protected void onDestroy() {
        if (XAudio.getRecord().isRecording()) {
            XAudio.getRecord().stopRecord();
        }
        // mCountDownTimer is created in onBindView, so it is not null here. The ready timer needs
        // a null check.
        mCountDownTimer.cancel();
        if (mReadyTimer != null) {
            mReadyTimer.cancel();
        }
        super.onDestroy();
    }
}
