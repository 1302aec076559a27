/*
 * Lists a user's spoken recordings for one id, taken from the intent extras "ID" and "BOOLEAN", in
 * a pull-to-refresh list. onBindData asks the presenter, which answers through setSpeakRecord or
 * setSpeakRecordError, and both stop the refresh spinner. Each row plays its audio through the
 * shared XAudio player and animates its speaker icon while it plays. onStop stops the player, so
 * audio does not keep going after the screen leaves view.
 */
package com.prilevik.ielts.view.myrecord;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.prilevik.audio.XAudio;
import com.prilevik.audio.player.AudioPlayer;
import com.prilevik.audio.player.OnPlayerListenter;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SpokenRecordBean;
import com.prilevik.ielts.utils.DateUtils;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class MyRecordActivity extends ActionBarActivity<MyRecordPresenter> implements MyRecordContract.View {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CommonAdapter<SpokenRecordBean> mCommonAdapter;
    private String mId;
    private boolean mIsExam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myrecord;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_my_record));
        mId = getIntent().getStringExtra("ID");
        // Defaults to false when the intent carries no flag.
        mIsExam = getIntent().getBooleanExtra("BOOLEAN", false);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the first load with the same id and flag.
                onBindData();
            }
        });
        mCommonAdapter = new CommonAdapter<SpokenRecordBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_speakrecord;
            }

            @Override
            protected void convert(RecyclerHolder holder, SpokenRecordBean spokenRecordBean, int position) {
                holder.getTextView(R.id.time).setText(DateUtils.timestampToString(spokenRecordBean.getAdd_time()));
                // Shows the length followed by an apostrophe, so a length of 12 reads 12'.
                holder.getTextView(R.id.duration).setText(spokenRecordBean.getLength() + "\'");
                holder.getImageView(R.id.speak).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The speaker image must hold an AnimationDrawable, or the cast throws
                        // ClassCastException on click.
                        AnimationDrawable animationDrawable = (AnimationDrawable) holder.getImageView(R.id.speak).getDrawable();
                        // Plays the record's additional field as the audio source; the icon
                        // animates from onStart until onComplete.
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
        recyclerView.setAdapter(mCommonAdapter);

    }

    @Override
    public void onBindData() {
        getPresenter().getSpeakRecord(mId, mIsExam);
    }

    @Override
    public void setSpeakRecord(List<SpokenRecordBean> spokenRecordBeen) {
        // Turning off the spinner here and in the error path ends a pull-to-refresh whatever the
        // result.
        swipeRefreshLayout.setRefreshing(false);
        mCommonAdapter.setDatas(spokenRecordBeen);
    }

    @Override
    public void setSpeakRecordError() {
        swipeRefreshLayout.setRefreshing(false);
        showToast(R.string.no_record);
    }

    @Override
    protected void onStop() {
        // Stops the shared player before the activity leaves view.
        XAudio.getPlayer().stop();
        super.onStop();
    }
}
