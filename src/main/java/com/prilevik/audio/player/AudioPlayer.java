/*
 * Plays one audio source at a time through a single reused MediaPlayer and reports start, pause,
 * progress, error and completion to the listener given with play. play resets the player, sets the
 * source and prepares it in the background; the prepared callback calls start, which begins
 * playback and a Handler loop that reports progress every 300 ms until playback ends. Each play
 * call replaces the listener, and an error reported by the player resets it through stop.
 */
package com.prilevik.audio.player;

import android.media.MediaPlayer;
import android.os.Handler;

public class AudioPlayer implements IAudioPlayer {

    /**
     * Bound to the looper of the thread that creates the player, so the progress loop runs on that
     * thread.
     */
    private Handler mHander = new Handler();

    private OnPlayerListenter mListenter;

    /**
     * At 15000 ms of 60000 ms this reports 25 percent, 15 s and 60 s; once playback has ended it
     * stops looping and reports 100 percent.
     */
    private Runnable mProgressRun = new Runnable() {
        @Override
        public void run() {
            if (mListenter != null) {
                if (isPlaying()) {
                    int progress = (int) (getCurrentPosition() / (double) getDuration() * 100);
                    mListenter.onProgress(progress, getCurrentPosition() / 1000, getDuration() / 1000);
                    mHander.postDelayed(this, 300);
                } else {
                    mHander.removeCallbacks(this);
                    mListenter.onProgress(100, getDuration() / 1000, getDuration() / 1000);
                }
            }
        }
    };
    private MediaPlayer mMediaPlayer = new MediaPlayer();

    public AudioPlayer() {
        // Completes prepareAsync, so playback starts by itself once the source is ready.
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                start();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mListenter != null) {
                    mListenter.onComplete(AudioPlayer.this);
                }
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // -38 is not passed on to the listener
                if (mListenter != null&& what != -38) {
                    mListenter.onError(what, AudioPlayer.this);
                    mListenter.onComplete(AudioPlayer.this);
                }
                stop();
                // Returning true keeps MediaPlayer from also calling the completion listener, so
                // onComplete comes once for a reported error and not at all for -38.
                return true;
            }
        });
    }

    @Override
    public void play(String source) {
        play(source,null);
    }

    @Override
    public void play(String source, OnPlayerListenter onPlayerListenter) {
        // Replaced even with null, which silences the previous listener.
        this.mListenter = onPlayerListenter;
        if (mListenter != null) {
            mListenter.onProgress(0, 0, 0);
        }
        try {
            // stop and reset return the player to the idle state that setDataSource requires.
            stop();
            mMediaPlayer.setDataSource(source);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            if (mListenter != null) {
                // Code 1000 marks a failure to set or prepare the source; onComplete follows so
                // callers see the same pair as for player errors.
                mListenter.onError(1000, this);
                mListenter.onComplete(this);
            }
        }
    }

    @Override
    public void start() {
        if (!isPlaying()) {
            // Removing before posting keeps at most one progress loop queued.
            mHander.removeCallbacks(mProgressRun);
            mHander.post(mProgressRun);
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
            }
            if (mListenter != null) {
                mListenter.onStart(this);
            }
        }
    }

    @Override
    public void pause() {
        mHander.removeCallbacks(mProgressRun);
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
        if (mListenter != null) {
            mListenter.onPause(this);
        }
    }

    @Override
    public void stop() {
        mHander.removeCallbacks(mProgressRun);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
        }
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null ? mMediaPlayer.isPlaying() : false;
    }

    @Override
    public void seekTo(int progress) {
        if (mMediaPlayer != null) {
            // MediaPlayer takes a position in milliseconds here, not a percentage.
            mMediaPlayer.seekTo(progress);
        }
    }

    @Override
    public int getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }
}
