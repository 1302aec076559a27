package com.prilevik.audio;

import com.prilevik.audio.player.AudioPlayer;
import com.prilevik.audio.record.AudioRecorder;

import java.util.Locale;

/**
 * Static entry point to the app's one shared audio player and one shared microphone recorder, so
 * that every screen stops and starts the same playback and recording.
 */
public class XAudio {

    private static AudioPlayer sPlayer;

    private static AudioRecorder sRecorder;

    private XAudio() {
    }

    /**
     * Created on first use. AudioPlayer binds its Handler to the calling thread's Looper, and the
     * callers are activities and fragments, so this first call comes from the main thread.
     */
    public static synchronized AudioPlayer getPlayer() {
        if (sPlayer == null) {
            sPlayer = new AudioPlayer();
        }
        return sPlayer;
    }

    public static synchronized AudioRecorder getRecord() {
        if (sRecorder == null) {
            sRecorder = new AudioRecorder();
        }
        return sRecorder;
    }

    public static class Utils {

        /**
         * Whole seconds as "mm:ss", e.g. 75 gives "01:15". Minutes are not capped at 59.
         */
        public static String Sec2Time(int seconds) {
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        }
    }
}
