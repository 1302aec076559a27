package com.prilevik.audio.cache;

import android.util.Log;

/**
 * Log switch of the audio cache package; nothing is logged while it is off.
 */
public class L {

    private static final String TAG = "AudioCache";

    private static boolean sWriteLogs = true;

    public static void writeLogs(boolean writeLogs) {
        sWriteLogs = writeLogs;
    }

    static void d(String msg) {
        if (sWriteLogs) {
            Log.d(TAG, msg);
        }
    }

    static void e(String msg) {
        if (sWriteLogs) {
            Log.e(TAG, msg);
        }
    }
}
