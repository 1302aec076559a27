/*
 * Shows the answers of one spoken-exam result, chosen by the "ID" extra, as a list of sections.
 * Each section holds its own nested list of questions with playable recordings. onBindData passes
 * the id to the presenter, which loads the sections and returns them to setSpokenRecord. Every
 * outer row builds its own inner adapter for its section's entries. Each entry's speaker icon
 * plays audio through XAudio's player while animating the icon, and onStop stops the player when
 * the screen leaves view.
 */
package com.prilevik.ielts.view.speak.record;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.prilevik.audio.XAudio;
import com.prilevik.audio.player.AudioPlayer;
import com.prilevik.audio.player.OnPlayerListenter;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.ExamRecordBean;
import com.prilevik.widget.XTextView;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class SpeakRecordActivity extends ActionBarActivity<SpeakRecordPresenter> implements SpeakRecordContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CommonAdapter<ExamRecordBean> mCommonAdapter;
    /**
     * Holds the result id from the launching intent. It is read in onBindView, which must run
     * before onBindData uses it.
     */
    private String mId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_speakrecord;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("ID");
        setTitle("录音记录");
        mCommonAdapter = new CommonAdapter<ExamRecordBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_speakrecord1;
            }

            @Override
            protected void convert(RecyclerHolder holder, ExamRecordBean examRecordBean, int position) {
                holder.getTextView(R.id.title).setText(examRecordBean.getTitle());
                // A new inner adapter is made on every bind of an outer row, so the nested
                // RecyclerView always shows the entries of the section now bound.
                CommonAdapter<ExamRecordBean.ListBean> commonAdapter = new CommonAdapter<ExamRecordBean.ListBean>() {
                    @Override
                    protected int getLayoutId() {
                        return R.layout.item_speakrecord2;
                    }

                    @Override
                    protected void convert(RecyclerHolder childHolder, ExamRecordBean.ListBean listBean, int position) {
                        childHolder.getTextView(R.id.question).setText(listBean.getQuestion());
                        childHolder.getTextView(R.id.duration).setText(listBean.getLength());
                        // The addition view is touched only when there is text. The text is
                        // rendered as HTML through XTextView and the view is then made visible.
                        if (!TextUtils.isEmpty(listBean.getAddition())) {
                            ((XTextView) childHolder.getTextView(R.id.addition)).setHtml(listBean.getAddition());
                            childHolder.getTextView(R.id.addition).setVisibility(View.VISIBLE);
                        }
                        childHolder.getTextView(R.id.duration).setText(listBean.getLength());
                        childHolder.getImageView(R.id.speak).setOnClickListener(v -> {
                            // The icon's drawable must be an AnimationDrawable, or this cast
                            // throws on tap.
                            final AnimationDrawable animationDrawable = (AnimationDrawable) childHolder.getImageView(R.id.speak).getDrawable();
                            // The audio source is getAdditional, while the text shown above comes
                            // from getAddition. The player's callbacks start the animation when
                            // playback begins and stop it on completion.
                            XAudio.getPlayer().play(listBean.getAdditional(), new OnPlayerListenter() {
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
                        });
                    }
                };
                commonAdapter.setDatas(examRecordBean.getList());
                // The outer row layout must contain its own view with id recyclerView to hold the
                // nested list.
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(SpeakRecordActivity.this.getContext()));
                recyclerView.setAdapter(commonAdapter);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mCommonAdapter);
    }

    @Override
    public void onBindData() {
        getPresenter().getSpokenRecord(mId);
    }

    @Override
    public void setSpokenRecord(List<ExamRecordBean> examRecordBeans) {
        mCommonAdapter.setDatas(examRecordBeans);
    }

    @Override
    protected void onStop() {
        // The player is stopped before super.onStop, so audio from any tapped entry ends once the
        // activity is no longer visible.
        XAudio.getPlayer().stop();
        super.onStop();
    }
}
