/*
 * Shows one speaking question, lets the user record an answer, and lists earlier recordings for
 * that question. It reads the question from intent extras, loads past records through the
 * presenter in onBindData, and fills a RecyclerView whose rows play each recording with an
 * animated icon. The mic button toggles: one tap starts recording to a cache file, the next stops
 * it and asks the presenter to upload that file. On success, upLoadVoiceSuccess reloads the list
 * so the new take appears. onStop halts any recording still running.
 */
package com.prilevik.ielts.view.speak.part1;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.prilevik.audio.XAudio;
import com.prilevik.audio.player.AudioPlayer;
import com.prilevik.audio.player.OnPlayerListenter;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SpeakPart1Bean;
import com.prilevik.ielts.bean.SpokenRecordBean;
import com.prilevik.ielts.utils.DateUtils;
import com.prilevik.ielts.utils.FileUtils;
import com.prilevik.widget.XTextView;

import java.io.File;
import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class SpeakPart1Activity extends ActionBarActivity<SpeakPart1Presenter> implements SpeakPart1Contract.View {

    @BindView(R.id.title)
    XTextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.speak)
    ImageView speak;

    /**
     * Parent question id from the ID extra, sent with each upload.
     */
    private String mId;
    private CommonAdapter<SpokenRecordBean> commonAdapter;
    /**
     * Question shown here, passed as a serialized object in the CLASS extra; its id keys both the
     * record query and the upload.
     */
    private SpeakPart1Bean.ListBean listBean;
    /**
     * Cache file of the recording in progress: the tap that starts recording sets it, and the tap
     * that stops it uploads this same file.
     */
    private File filePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_speakpart1;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        mId = getIntent().getStringExtra("ID");
        listBean = (SpeakPart1Bean.ListBean) getIntent().getSerializableExtra("CLASS");

        // Question text is HTML, rendered through XTextView.setHtml.
        title.setHtml(listBean.getQuestion());

        commonAdapter = new CommonAdapter<SpokenRecordBean>() {

            @Override
            protected int getLayoutId() {
                return R.layout.item_speakrecord;
            }

            @Override
            protected void convert(RecyclerHolder holder, final SpokenRecordBean spokenRecordBean, int position) {
                holder.getTextView(R.id.time).setText(DateUtils.timestampToString(spokenRecordBean.getAdd_time()));
                // Length gets a trailing apostrophe, e.g. a length of 12 reads 12'.
                holder.getTextView(R.id.duration).setText(spokenRecordBean.getLength() + "'");
                holder.getImageView(R.id.speak).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row icon's drawable is cast to AnimationDrawable, so the item layout
                        // must give it an animation-list drawable; it runs from playback start to
                        // completion.
                        final AnimationDrawable animationDrawable = (AnimationDrawable) holder.getImageView(R.id.speak).getDrawable();
                        XAudio.getPlayer().play(spokenRecordBean.getAdditional(), new OnPlayerListenter() {
                            @Override
                            public void onStart(AudioPlayer audioPlayer) {
                                animationDrawable.start();
                            }

                            @Override
                            public void onComplete(AudioPlayer audioPlayer) {
                                animationDrawable.stop();
                                holder.getImageView(R.id.speak).clearAnimation();
                            }
                        });
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording state comes from the shared XAudio recorder rather than a local flag,
                // so the button acts on whatever the recorder reports.
                if (XAudio.getRecord().isRecording()) {
                    XAudio.getRecord().stopRecord();
                    speak.clearAnimation();
                    speak.setImageResource(R.drawable.speak);
                    // The static icon is restored before the upload starts; the presenter later
                    // calls upLoadVoiceSuccess if every upload step succeeds.
                    getPresenter().upLoadVoice(mId, listBean.getId(), filePath.getAbsolutePath());
                } else {
                    // filePath is assigned before startRecord, so it is set when the stop branch
                    // later reads it.
                    filePath = FileUtils.getAudioCacheFile(getContext());
                    speak.setImageResource(R.drawable.anim_speak);
                    // The animated drawable must be set first, so that getDrawable returns the
                    // AnimationDrawable to start.
                    AnimationDrawable animationDrawable = (AnimationDrawable) speak.getDrawable();
                    animationDrawable.start();
                    XAudio.getRecord().startRecord(filePath);
                }
            }
        });
    }

    @Override
    public void onBindData() {
        // First load of past recordings; rows appear once the presenter calls setSpeakRecord.
        getPresenter().getSpeakRecord(listBean.getId());
    }

    @Override
    public void setSpeakRecord(List<SpokenRecordBean> spokenRecordBeans) {
        // Replaces the adapter's rows with the fetched list.
        commonAdapter.setDatas(spokenRecordBeans);
    }

    @Override
    public void upLoadVoiceSuccess() {
        // Reloads from the server rather than appending locally, so the list matches the stored
        // records, including the new one.
        getPresenter().getSpeakRecord(listBean.getId());
    }

    @Override
    protected void onStop() {
        // Stops a take left running when the screen leaves the foreground; only the button's stop
        // branch uploads, so this take is not sent.
        if (XAudio.getRecord().isRecording()) {
            XAudio.getRecord().stopRecord();
        }
        super.onStop();
    }
}
