/*
 * Plays one video stream in a FrameLayout whose children are built in code: a SurfaceView for the
 * picture, a title bar, a play/pause icon and a full-screen button. The MediaPlayer is created by
 * the first playVideo and reused after a reset on later calls; the surface callback and playVideo
 * both attach the display, so the surface may appear before or after playback starts. mPrepared
 * gates the tap toggle and pauseVideo until the player reports it is prepared. The full-screen
 * button swaps the activity's orientation and this view's height, and an optional connectivity
 * receiver passes the player to an OnNetChangeListener; destroyVideo unregisters that receiver and
 * releases the player.
 */
package com.monians.video.player;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Video view: a MediaPlayer drawing on a SurfaceView, with a title on top, a play/pause button in
 * the middle (a tap anywhere toggles playback) and a full-screen toggle at the bottom right. It can
 * also report network changes to an OnNetChangeListener. The views are built in code.
 */
public class VideoPlayer extends FrameLayout {

    private static final String TAG = "VideoPlayer";

    private final SurfaceView mSurfaceView;
    private final TextView mTitleView;
    private final ImageView mPlayPauseView;
    private final ImageView mFullScreenView;

    /**
     * Null before the first playVideo and after destroyVideo.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * The live surface, or null while there is none; playVideo reads it to attach the picture.
     */
    private SurfaceHolder mSurfaceHolder;
    /**
     * True only between onPrepared and the next playVideo, error or destroyVideo.
     */
    private boolean mPrepared;

    private boolean mFullScreen;
    /**
     * Height from the layout, restored when leaving full screen.
     */
    private int mPortraitHeight;

    private OnNetChangeListener mOnNetChangeListener;
    private BroadcastReceiver mNetReceiver;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        mSurfaceView = new SurfaceView(context);
        // Whichever of surfaceCreated and playVideo runs second attaches the surface to the
        // player.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceHolder = holder;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Detaching on destroy keeps the player from drawing to a surface that no longer
                // exists.
                mSurfaceHolder = null;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(null);
                }
            }
        });
        // Added first, so the title and buttons added later draw on top of the picture.
        addView(mSurfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        int padding = dp(8);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleView.setSingleLine(true);
        mTitleView.setPadding(padding, padding, padding, padding);
        // Black at alpha 0x66 (about 40% opaque), so the video shows through the title bar.
        mTitleView.setBackgroundColor(0x66000000);
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mPlayPauseView = new ImageView(context);
        mPlayPauseView.setImageResource(android.R.drawable.ic_media_play);
        // The icon has no click listener, so a tap on it reaches this view's own listener and
        // toggles playback.
        addView(mPlayPauseView, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        mFullScreenView = new ImageView(context);
        mFullScreenView.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullScreenView.setPadding(padding, padding, padding, padding);
        // This button's own listener takes its clicks, so pressing it never toggles playback.
        mFullScreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFullScreen) {
                    setOrientationPortrait();
                } else {
                    setOrientationLandscape();
                }
            }
        });
        addView(mFullScreenView, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before preparation finishes, or after an error, are ignored.
                if (mMediaPlayer == null || !mPrepared) {
                    return;
                }
                if (mMediaPlayer.isPlaying()) {
                    pauseVideo();
                } else {
                    mMediaPlayer.start();
                    mPlayPauseView.setImageResource(android.R.drawable.ic_media_pause);
                }
            }
        });
    }

    /**
     * The cast truncates, e.g. 8 dp at density 1.5 gives 12 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setVideoTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * Prepares the URL at once and starts when ready; the picture is attached whenever the surface
     * exists, before or after this call.
     */
    public void playVideo(String url) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts as soon as the stream is ready; no tap is needed.
                    mPrepared = true;
                    mp.start();
                    mPlayPauseView.setImageResource(android.R.drawable.ic_media_pause);
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // mPrepared stays true, so a later tap can call start again.
                    mPlayPauseView.setImageResource(android.R.drawable.ic_media_play);
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.e(TAG, "play failed: " + what + ", " + extra);
                    mPrepared = false;
                    mPlayPauseView.setImageResource(android.R.drawable.ic_media_play);
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call onCompletion.
                    return true;
                }
            });
        } else {
            // reset returns the player to the idle state, where setDataSource is allowed again.
            mMediaPlayer.reset();
        }
        // Cleared before preparing, so taps during preparation of the new URL do nothing.
        mPrepared = false;
        if (mSurfaceHolder != null) {
            mMediaPlayer.setDisplay(mSurfaceHolder);
        }
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url, e);
        }
    }

    public void pauseVideo() {
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        // The icon is set to play even when nothing was playing.
        mPlayPauseView.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * Position in milliseconds; 0 before playVideo or after destroyVideo.
     */
    public int getVideoCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /**
     * Turns the activity to landscape, hides the status bar and lets this view fill its parent.
     */
    private void setOrientationLandscape() {
        // With no Activity in the context chain the button does nothing.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        mFullScreen = true;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams params = getLayoutParams();
        // The layout height is saved before it is replaced, e.g. a px value or WRAP_CONTENT, and
        // setOrientationPortrait restores it.
        mPortraitHeight = params.height;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
    }

    /**
     * Leaves full screen: back to portrait, status bar shown, the layout's height restored.
     */
    public void setOrientationPortrait() {
        Activity activity = getActivity();
        // Leaving only when full screen, so mPortraitHeight has always been saved first.
        if (activity == null || !mFullScreen) {
            return;
        }
        mFullScreen = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = mPortraitHeight;
        setLayoutParams(params);
    }

    private Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity is found.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setOnNetChangeListener(OnNetChangeListener onNetChangeListener) {
        mOnNetChangeListener = onNetChangeListener;
    }

    /**
     * With true, listens for connectivity changes and tells the OnNetChangeListener the active
     * network's type; false stops listening.
     */
    public void setIsNeedNetChangeListen(boolean isNeedNetChangeListen) {
        // A second true call does not register a second receiver, and a false call without a
        // receiver does nothing.
        if (isNeedNetChangeListen && mNetReceiver == null) {
            mNetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (mOnNetChangeListener == null) {
                        return;
                    }
                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info == null || !info.isConnected()) {
                        // The listener receives mMediaPlayer as it is now, which is null before
                        // playVideo or after destroyVideo.
                        mOnNetChangeListener.onNoAvailable(mMediaPlayer);
                    } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        mOnNetChangeListener.onWifi(mMediaPlayer);
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // Network types other than Wi-Fi and mobile report nothing.
                        mOnNetChangeListener.onMobile(mMediaPlayer);
                    }
                }
            };
            // Registered on the view's context; it stays registered until
            // setIsNeedNetChangeListen(false) or destroyVideo.
            getContext().registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else if (!isNeedNetChangeListen && mNetReceiver != null) {
            getContext().unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    /**
     * Stops listening and releases the MediaPlayer.
     */
    public void destroyVideo() {
        setIsNeedNetChangeListen(false);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    public interface OnNetChangeListener {
        void onWifi(MediaPlayer mediaPlayer);

        void onMobile(MediaPlayer mediaPlayer);

        void onNoAvailable(MediaPlayer mediaPlayer);
    }
}
