/*
 * Receives AudioPlayer events; every method except onComplete has an empty default, so a subclass
 * must implement only completion.
 */
package com.prilevik.audio.player;

public abstract class OnPlayerListenter {

    public void onStart(AudioPlayer audioPlayer) {
    }

    public void onPause(AudioPlayer audioPlayer) {

    }

    public void onError(int code, AudioPlayer audioPlayer) {

    }

    public void onProgress(int progress, int curentPositon, int duration) {

    }

    public abstract void onComplete(AudioPlayer audioPlayer);
}
