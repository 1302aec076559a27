/*
 * Contract for a player that loads a source, controls playback and reports its state.
 */
package com.prilevik.audio.player;

public interface IAudioPlayer {
    /**
     * 播放音频
     */
    void play(String source);

    void play(String source, OnPlayerListenter onPlayerListenter);

    /**
     * 开始播放
     */
    void start();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 判断当前是否正在播放
     */
    boolean isPlaying();

    /**
     * 根据进度Seek
     */
    void seekTo(int progress);


    /**
     * AudioPlayer returns milliseconds here and divides by 1000 for progress reports.
     */
    int getCurrentPosition();

    int getDuration();

}
