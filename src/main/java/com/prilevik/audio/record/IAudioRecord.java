/*
 * Package-private contract for recording into a given file, then keeping or discarding it, with
 * amplitude sent to a listener.
 */
package com.prilevik.audio.record;

import java.io.File;

interface IAudioRecord {
    /**
     * 开始录音
     */
    void startRecord(File file);

    /**
     * 停止录音
     *
     * @return file
     */
    File stopRecord();

    boolean isRecording();

    void discardRecord();

    File getRecordFile();

    void setOnRecordListener(OnRecordListener recordListener);
}
