/*
 * Receives recording amplitude updates, marked to be called on the UI thread.
 */
package com.prilevik.audio.record;

import android.support.annotation.UiThread;

public interface OnRecordListener {
    @UiThread
    void onAmplitude(final int amplitude);
}
