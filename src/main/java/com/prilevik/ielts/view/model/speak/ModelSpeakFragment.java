/*
 * Runs the speaking section of a mock test as a chain of recorded answers, then lets the user
 * grade themselves. The session list given to newInstance holds up to three sessions, used in
 * order as parts 1 to 3. spokenPart1, spokenPart2 and spokenPart3 each handle one question per
 * call and call themselves again from the speak button's click, so the per-part counters and
 * mUploadBeans carry progress between taps. After the last part-3 answer the recordings go to the
 * presenter. startNext shows the rating bars, and their total, mapped by setSort, must be set
 * before next hands control back to ModelTestActivity.
 */
package com.prilevik.ielts.view.model.speak;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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
import com.prilevik.ielts.base.BaseFragment;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.bean.SpeakUploadBean;
import com.prilevik.ielts.utils.FileUtils;
import com.prilevik.ielts.view.model.test.ModelTestActivity;
import com.prilevik.widget.XRatingBar;
import com.prilevik.widget.XTextView;

import java.io.File;
import java.util.ArrayList;

public class ModelSpeakFragment extends BaseFragment<ModelSpeakPresenter> implements ModelSpeakContract.View {

    @BindView(R.id.part1)
    TextView part1;
    @BindView(R.id.part2)
    TextView part2;
    @BindView(R.id.part3)
    TextView part3;
    @BindView(R.id.display_voice_text)
    TextView displayVoiceText;
    @BindView(R.id.voice_text)
    XTextView voiceText;
    @BindView(R.id.voice_text_layout)
    RelativeLayout voiceTextLayout;
    @BindView(R.id.speak_hint)
    TextView speakHint;
    @BindView(R.id.speak)
    ImageView speak;
    @BindView(R.id.hint_text)
    XTextView hintText;
    @BindView(R.id.delivery)
    XRatingBar delivery;
    @BindView(R.id.delivery_text)
    TextView deliveryText;
    @BindView(R.id.use)
    XRatingBar use;
    @BindView(R.id.use_text)
    TextView useText;
    @BindView(R.id.topic)
    XRatingBar topic;
    @BindView(R.id.topic_text)
    TextView topicText;
    @BindView(R.id.phonetics)
    XRatingBar phonetics;
    @BindView(R.id.phonetics_text)
    TextView phoneticsText;
    @BindView(R.id.sort)
    TextView sort;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.grade_layout)
    RelativeLayout gradeLayout;


    /**
     * Holds one session per speaking part: index 0 is part 1, 1 is part 2 and 2 is part 3. Each
     * part's questions are read from that session's getPart1() list.
     */
    private ArrayList<SessionBean> mSessionBeen;

    /**
     * Grows by one entry per answered question, in answer order, and is passed to the presenter
     * when part 3 finishes.
     */
    private ArrayList<SpeakUploadBean> mUploadBeans;

    /**
     * Index of the next question in each part; a counter equal to its list size means that part is
     * finished.
     */
    private int mPart1Curent = 0, mPart2Curent = 0, mPart3Curent = 0;

    public static Fragment newInstance(ArrayList<SessionBean> examBeen) {
        ModelSpeakFragment modelSpeakFragment = new ModelSpeakFragment();
        Bundle bundle = new Bundle();
        // The list goes in as a Serializable under "ARRAYLIST", the same key onBindView reads it
        // back from.
        bundle.putSerializable("ARRAYLIST", examBeen);
        modelSpeakFragment.setArguments(bundle);
        return modelSpeakFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modelspeak;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        mSessionBeen = (ArrayList<SessionBean>) getArguments().getSerializable("ARRAYLIST");
        mUploadBeans = new ArrayList<>();
    }


    @Override
    public void onBindData() {
        // An empty session list starts nothing, and later parts start only if enough sessions
        // exist, so a single session gives part 1 only.
        if (mSessionBeen.size() > 0) {
            spokenPart1();
        }
    }

    /**
     * Part 1 flow: show the question, then play its audio from getAdditional() with the speak
     * button disabled. Once playback completes, start recording into a new cache file and arm the
     * button to stop it. Each tap saves that answer, advances mPart1Curent and calls this method
     * again. With three questions the method runs four times; the last call finds counter 3 equal
     * to size 3 and moves on.
     */
    private void spokenPart1() {
        if (mPart1Curent == mSessionBeen.get(0).getPart1().getList().size()) {
            speak.clearAnimation();
            speak.setImageResource(R.drawable.speak);
            // Marks part 2 as current in the progress row before it starts.
            part2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getDrawableX(R.drawable.speak_progress_press));
            if (mSessionBeen.size() > 1) {
                spokenPart2();
            }
        } else {
            voiceText.setHtml(mSessionBeen.get(0).getPart1().getList().get(mPart1Curent).getQuestion());
            speakHint.setText("正在播放语音");
            // The button stays disabled during playback, so the user cannot tap before recording
            // has started.
            speak.setEnabled(false);
            XAudio.getPlayer().play(mSessionBeen.get(0).getPart1().getList().get(mPart1Curent).getAdditional(), new OnPlayerListenter() {
                @Override
                public void onComplete(AudioPlayer audioPlayer) {
                    // A new file per question. The final variable keeps this question's path for
                    // the click handler even after later questions start.
                    final File filePath = FileUtils.getAudioCacheFile(getContext());
                    speakHint.setText("正在准备录音");
                    speak.setEnabled(true);
                    speakHint.setText("点击完成录音");
                    speak.setImageResource(R.drawable.anim_speak);
                    AnimationDrawable animationDrawable = (AnimationDrawable) speak.getDrawable();
                    animationDrawable.start();
                    XAudio.getRecord().startRecord(filePath);
                    speak.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XAudio.getRecord().stopRecord();
                            speak.clearAnimation();
                            speak.setImageResource(R.drawable.speak);
                            // Added before the counter is incremented, so the bean uses the id of
                            // the question just answered.
                            mUploadBeans.add(new SpeakUploadBean(mSessionBeen.get(0).getPart1().getBig_question_id(), mSessionBeen.get(0).getPart1().getList().get(mPart1Curent).getId(), filePath.getAbsolutePath(), "1"));
                            mPart1Curent++;
                            spokenPart1();
                        }
                    });
                }
            });
        }
    }


    /**
     * Part 2 differs from parts 1 and 3: there is no playback, and the question's getAdditional()
     * text is shown in hintText. Recording starts as soon as the question is shown.
     */
    private void spokenPart2() {
        if (mPart2Curent == mSessionBeen.get(1).getPart1().getList().size()) {
            speak.clearAnimation();
            speak.setImageResource(R.drawable.speak);
            // Clears the part-2 prompt so it does not stay on screen during part 3.
            hintText.setText("");
            part3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getDrawableX(R.drawable.speak_progress_press));
            if (mSessionBeen.size() > 2) {
                spokenPart3();
            }
        } else {
            voiceText.setHtml(mSessionBeen.get(1).getPart1().getList().get(mPart2Curent).getQuestion());
            hintText.setHtml(mSessionBeen.get(1).getPart1().getList().get(mPart2Curent).getAdditional());
            final File filePath = FileUtils.getAudioCacheFile(getContext());
            speakHint.setText("点击完成录音");
            speak.setImageResource(R.drawable.anim_speak);
            AnimationDrawable animationDrawable = (AnimationDrawable) speak.getDrawable();
            animationDrawable.start();
            XAudio.getRecord().startRecord(filePath);
            speak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    XAudio.getRecord().stopRecord();
                    speak.clearAnimation();
                    speak.setImageResource(R.drawable.speak);
                    mUploadBeans.add(new SpeakUploadBean(mSessionBeen.get(1).getPart1().getBig_question_id(), mSessionBeen.get(1).getPart1().getList().get(mPart2Curent).getId(), filePath.getAbsolutePath(), "1"));
                    mPart2Curent++;
                    spokenPart2();
                }
            });
        }
    }


    /**
     * Part 3 repeats the part-1 play-then-record cycle on the third session. When the counter
     * reaches the list size, the answers collected from all three parts are passed to upLoadVoice.
     */
    private void spokenPart3() {
        if (mPart3Curent == mSessionBeen.get(2).getPart1().getList().size()) {
            speak.clearAnimation();
            speak.setImageResource(R.drawable.speak);
            // Every question is answered: a further tap records nothing.
            speak.setOnClickListener(null);
            getPresenter().upLoadVoice(mUploadBeans);
        } else {
            voiceText.setHtml(mSessionBeen.get(2).getPart1().getList().get(mPart3Curent).getQuestion());
            speakHint.setText("正在播放语音");
            speak.setEnabled(false);
            XAudio.getPlayer().play(mSessionBeen.get(2).getPart1().getList().get(mPart3Curent).getAdditional(), new OnPlayerListenter() {
                @Override
                public void onComplete(AudioPlayer audioPlayer) {
                    final File filePath = FileUtils.getAudioCacheFile(getContext());
                    speakHint.setText("正在准备录音");
                    speak.setEnabled(true);
                    speakHint.setText("点击完成录音");
                    speak.setImageResource(R.drawable.anim_speak);
                    AnimationDrawable animationDrawable = (AnimationDrawable) speak.getDrawable();
                    animationDrawable.start();
                    XAudio.getRecord().startRecord(filePath);
                    speak.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XAudio.getRecord().stopRecord();
                            speak.clearAnimation();
                            speak.setImageResource(R.drawable.speak);
                            mUploadBeans.add(new SpeakUploadBean(mSessionBeen.get(2).getPart1().getBig_question_id(), mSessionBeen.get(2).getPart1().getList().get(mPart3Curent).getId(), filePath.getAbsolutePath(), "1"));
                            mPart3Curent++;
                            spokenPart3();
                        }
                    });
                }
            });
        }
    }

    /**
     * Reveals the self-grading panel and wires up the four rating bars. Each change updates that
     * bar's description and recomputes the total shown in sort.
     */
    @Override
    public void startNext() {
        gradeLayout.setVisibility(View.VISIBLE);
        delivery.setOnRatingChangeListener(new XRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int countSelected) {
                // A rating of n shows entry n - 1 of the matching four-entry description array, so
                // a rating of 3 shows the third entry.
                deliveryText.setText(mDeliveryDes[countSelected - 1]);
                setSort();
            }
        });
        use.setOnRatingChangeListener(new XRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int countSelected) {
                useText.setText(mUseDes[countSelected - 1]);
                setSort();
            }
        });
        topic.setOnRatingChangeListener(new XRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int countSelected) {
                topicText.setText(mTopicDes[countSelected - 1]);
                setSort();
            }
        });
        phonetics.setOnRatingChangeListener(new XRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int countSelected) {
                phoneticsText.setText(mPhoneticsDes[countSelected - 1]);
                setSort();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sort stays empty until some rating has changed, because only setSort writes it,
                // so the user must rate at least once before leaving.
                if (TextUtils.isEmpty(sort.getText())) {
                    showToast("请先给自己打分");
                } else {
                    ((ModelTestActivity) getActivity()).completeSpeak(mSessionBeen);
                }
            }
        });
    }

    // Maps the total of the four self-ratings to a band score
    private void setSort() {
        // The mapping is not linear: the band rises 0.50 per point except from 4 to 5 and from 11
        // to 12, where it jumps by 1.00. For example, ratings 3, 3, 3 and 3 sum to 12 and show
        // 7.00. A sum outside 0 to 16 leaves the previous text in place.
        int sorts = delivery.getCountSelected() + use.getCountSelected() + topic.getCountSelected() + phonetics.getCountSelected();
        switch (sorts) {
            case 0:
                sort.setText("0.00");
                break;
            case 1:
                sort.setText("0.50");
                break;
            case 2:
                sort.setText("1.00");
                break;
            case 3:
                sort.setText("1.50");
                break;
            case 4:
                sort.setText("2.00");
                break;
            case 5:
                sort.setText("3.00");
                break;
            case 6:
                sort.setText("3.50");
                break;
            case 7:
                sort.setText("4.00");
                break;
            case 8:
                sort.setText("4.50");
                break;
            case 9:
                sort.setText("5.00");
                break;
            case 10:
                sort.setText("5.50");
                break;
            case 11:
                sort.setText("6.00");
                break;
            case 12:
                sort.setText("7.00");
                break;
            case 13:
                sort.setText("7.50");
                break;
            case 14:
                sort.setText("8.00");
                break;
            case 15:
                sort.setText("8.50");
                break;
            case 16:
                sort.setText("9.00");
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        // Stops recording only while one is active, and stops playback, so neither keeps running
        // after the fragment leaves the screen.
        if (XAudio.getRecord().isRecording()) {
            XAudio.getRecord().stopRecord();
        }
        XAudio.getPlayer().stop();
        super.onStop();
    }

    @OnClick({R.id.display_voice_text, R.id.voice_text_image})
    public void onViewClicked(View view) {
        // The two views toggle each other: the link expands the question text and the image
        // collapses it again.
        switch (view.getId()) {
            case R.id.display_voice_text:
                voiceTextLayout.setVisibility(View.VISIBLE);
                displayVoiceText.setVisibility(View.GONE);
                break;
            case R.id.voice_text_image:
                voiceTextLayout.setVisibility(View.GONE);
                displayVoiceText.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Four descriptions per criterion, ordered from lowest to highest rating; the rating listeners
     * index them by rating minus one.
     */
    private String[] mDeliveryDes = {
            "依赖背诵，错误频出，理解困难",
            "表述合理，灵活有限，时常出错",
            "语句正确，表述灵活，基本准确",
            "自如得体，语法准确，基本无误",
    };

    private String[] mUseDes = {
            "停顿过长，表达有限，无法沟通",
            "停顿明显，重复频繁，缺乏连贯",
            "偶尔重复，表达详尽，灵活恰当",
            "表达流利，衔接完整，恰当展开",
    };

    private String[] mTopicDes = {
            "词汇匮乏，预先背诵，无法表意",
            "很少改述，用词不当，基本表意",
            "讨论详尽，表达清晰，有效改述",
            "词汇丰富，运用自如，自然准确",
    };

    private String[] mPhoneticsDes = {
            "发音错误，理解困难，频繁偏差",
            "发音不准，基本理解，发挥不稳",
            "表现积极，特点多样，易于理解",
            "表达微妙，丰富多样，灵活准确",
    };
}
