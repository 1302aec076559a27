/*
 * Shows one course lesson. It reads the course id from the launching intent and asks the presenter
 * for that course's content once data binding starts. When setContent is called back, it starts
 * the video and fills the lecturer, image and description views. The player reacts to network
 * changes, pauses with the activity and leaves full screen on back. On destroy, the current
 * playback position is handed to the presenter as a record before the player is released.
 */
package com.prilevik.ielts.view.course.learning.details;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.monians.video.player.VideoPlayer;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseActivity;
import com.prilevik.ielts.bean.CourseContentBean;
import com.prilevik.widget.XImageView;

public class LCDetailsActivity extends BaseActivity<LCDetailsPresenter> implements LCDetailsContract.View {
    @BindView(R.id.videoPlay)
    VideoPlayer videoPlay;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.author_description)
    TextView authorDescription;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.img)
    XImageView img;
    private String mId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lcdetails;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        // Null when the intent carries no "ID" extra. The same value is used both to fetch the
        // content and to save the record.
        mId = getIntent().getStringExtra("ID");
    }

    @Override
    public void onBindData() {
        getPresenter().getContent(mId);
    }

    @Override
    public void setContent(CourseContentBean courseContentBean) {
        // Network listening is switched on before playback starts. On a switch to mobile data the
        // listener stops the player and warns, on loss of network it only warns, and Wi-Fi does
        // nothing.
        videoPlay.setIsNeedNetChangeListen(true);
        videoPlay.setVideoTitle(courseContentBean.getTitle());
        videoPlay.playVideo(courseContentBean.getVideo());
        videoPlay.setOnNetChangeListener(new VideoPlayer.OnNetChangeListener() {
            @Override
            public void onWifi(MediaPlayer mediaPlayer) {

            }

            @Override
            public void onMobile(MediaPlayer mediaPlayer) {
                mediaPlayer.stop();
                showToast(R.string.Please_note_that_the_current_network_state_switches_to_3G_4G_network);
            }

            @Override
            public void onNoAvailable(MediaPlayer mediaPlayer) {
                showToast(R.string.The_current_network_is_not_available_check_network_Settings);
            }
        });
        // The lecturer label string is joined directly to the author name, with nothing between
        // them.
        author.setText(getString(R.string.lecturer) + courseContentBean.getAuthor());
        authorDescription.setText(courseContentBean.getAuthor_description());
        img.setImage(courseContentBean.getImg());
        description.setText(courseContentBean.getDescription());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // INVISIBLE hides the scroll view but keeps its space in the layout, unlike GONE. Any
        // orientation other than landscape shows it again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            nestedScrollView.setVisibility(View.INVISIBLE);
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        videoPlay.pauseVideo();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // While full screen, back only returns the player to portrait and the activity stays open.
        if (videoPlay.isFullScreen()) {
            videoPlay.setOrientationPortrait();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The position is read before destroyVideo runs and the field is nulled, since after that
        // it can no longer be taken from the player.
        getPresenter().saveRecord(mId, String.valueOf(videoPlay.getVideoCurrentPosition()));
        if (videoPlay != null) {
            videoPlay.destroyVideo();
            videoPlay = null;
        }
        super.onDestroy();
    }
}
