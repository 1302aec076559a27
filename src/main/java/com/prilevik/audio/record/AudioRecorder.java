/*
 * Records the microphone into a WAV file. startRecord opens the AudioRecord and the output file,
 * writes a header for zero data bytes and starts a worker thread that runs record. stopRecord
 * clears the volatile mRecording flag and joins that thread, and by then record has closed the
 * file and rewritten the header with the real sizes. startRecord, stopRecord and discardRecord are
 * synchronized, so callers on different threads cannot interleave them. While samples come in, the
 * loudest sample of each block is posted to the listener on the main thread at most every 100 ms.
 */
package com.prilevik.audio.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Records the microphone as 16 kHz mono 16-bit PCM into a WAV file. Samples are read on a
 * background thread; the RIFF header is written first with zero sizes and fixed up on stop.
 */
public class AudioRecorder implements IAudioRecord {

    private static final String TAG = "AudioRecorder";

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS_PER_SAMPLE = 16;
    private static final int HEADER_SIZE = 44;
    /**
     * The amplitude goes to the listener at most this often.
     */
    private static final long AMPLITUDE_INTERVAL_MS = 100;

    /**
     * Bound to the main Looper, so onAmplitude arrives on the UI thread whichever thread started
     * recording.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Written by the caller and read by the worker on each loop, hence volatile.
     */
    private volatile boolean mRecording;

    private Thread mThread;

    private File mRecordFile;

    private volatile OnRecordListener mRecordListener;

    /**
     * A recording already running is stopped first; the file is overwritten.
     */
    @Override
    public synchronized void startRecord(final File file) {
        // stopRecord joins the old thread, so the previous file is finished before a new one is
        // opened.
        if (mThread != null) {
            stopRecord();
        }
        mRecordFile = file;
        // At least 100 ms of audio: 16000 / 10 * 2 = 3200 bytes, or the platform minimum if that
        // is larger.
        final int bufferSize = Math.max(
                AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
                SAMPLE_RATE / 10 * 2);
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // A microphone that cannot be opened shows up as an uninitialized state, not as an
        // exception.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "microphone not available");
            audioRecord.release();
            return;
        }
        final OutputStream out;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory()) {
                parent.mkdirs();
            }
            out = new BufferedOutputStream(new FileOutputStream(file));
            // Placeholder header; record rewrites it with the real sizes once recording ends.
            out.write(wavHeader(0));
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
            audioRecord.release();
            return;
        }
        audioRecord.startRecording();
        // Set before the thread starts, so the loop in record runs at least its first check as
        // true.
        mRecording = true;
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Two bytes per sample, e.g. a 3200-byte buffer gives 1600 samples, 100 ms at 16
                // kHz.
                record(audioRecord, out, bufferSize / 2, file);
            }
        }, TAG);
        mThread.start();
    }

    /**
     * Reads until stopRecord clears the flag, then finishes the file's header.
     */
    private void record(AudioRecord audioRecord, OutputStream out, int samples, File file) {
        short[] buffer = new short[samples];
        byte[] bytes = new byte[samples * 2];
        long dataLength = 0;
        long lastReport = 0;
        try {
            while (mRecording) {
                int read = audioRecord.read(buffer, 0, samples);
                // A read of zero is retried; a negative error code ends the recording.
                if (read <= 0) {
                    if (read < 0) {
                        Log.e(TAG, "read failed: " + read);
                        break;
                    }
                    continue;
                }
                int max = 0;
                for (int i = 0; i < read; i++) {
                    short s = buffer[i];
                    // Little-endian as WAV requires, e.g. the sample -2 (0xFFFE) is written as
                    // 0xFE then 0xFF.
                    bytes[i * 2] = (byte) (s & 0xff);
                    bytes[i * 2 + 1] = (byte) ((s >> 8) & 0xff);
                    // Widened to int first, so -32768 gives 32768 instead of staying negative.
                    int abs = Math.abs((int) s);
                    if (abs > max) {
                        max = abs;
                    }
                }
                out.write(bytes, 0, read * 2);
                dataLength += read * 2;
                long now = SystemClock.uptimeMillis();
                final OnRecordListener listener = mRecordListener;
                // lastReport starts at 0, so the first block is reported at once and later ones
                // only after 100 ms have passed.
                if (listener != null && now - lastReport >= AMPLITUDE_INTERVAL_MS) {
                    lastReport = now;
                    final int amplitude = max;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAmplitude(amplitude);
                        }
                    });
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
        } finally {
            // Cleared here as well, so isRecording turns false even when the loop ended on a read
            // or write error.
            mRecording = false;
            try {
                audioRecord.stop();
            } catch (IllegalStateException e) {
                Log.e(TAG, "stop failed", e);
            }
            audioRecord.release();
            try {
                // Closing flushes the buffered samples before the first 44 bytes are rewritten in
                // place.
                out.close();
                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                try {
                    raf.seek(0);
                    raf.write(wavHeader(dataLength));
                } finally {
                    raf.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "cannot finish " + file, e);
            }
        }
    }

    /**
     * 44-byte canonical PCM WAV header for dataLength bytes of samples.
     */
    private static byte[] wavHeader(long dataLength) {
        // 16000 * 1 * 16 / 8 = 32000 bytes per second.
        int byteRate = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        byte[] h = new byte[HEADER_SIZE];
        putString(h, 0, "RIFF");
        // RIFF size is the file length minus 8, e.g. 32000 data bytes give 32036.
        putInt(h, 4, (int) (dataLength + HEADER_SIZE - 8));
        putString(h, 8, "WAVE");
        putString(h, 12, "fmt ");
        // Format chunk length 16, then format tag 1 for uncompressed PCM.
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, CHANNELS);
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        // Block align: bytes per sample frame, 2 for mono 16-bit.
        putShort(h, 32, CHANNELS * BITS_PER_SAMPLE / 8);
        putShort(h, 34, BITS_PER_SAMPLE);
        putString(h, 36, "data");
        putInt(h, 40, (int) dataLength);
        return h;
    }

    private static void putString(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    /**
     * Lowest byte first, as the WAV header needs.
     */
    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }

    /**
     * Returns once the file is complete, so the caller can upload it at once.
     */
    @Override
    public synchronized File stopRecord() {
        // Clearing the flag ends the worker's loop; join then waits until the header has been
        // rewritten.
        mRecording = false;
        Thread thread = mThread;
        mThread = null;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                // If interrupted, the interrupt flag is restored and the file is returned without
                // waiting for the worker to finish it.
                Thread.currentThread().interrupt();
            }
        }
        return mRecordFile;
    }

    @Override
    public boolean isRecording() {
        return mRecording;
    }

    /**
     * Stops and deletes the file.
     */
    @Override
    public synchronized void discardRecord() {
        // stopRecord waits for the worker, so the file is closed before it is deleted.
        File file = stopRecord();
        if (file != null) {
            file.delete();
        }
        mRecordFile = null;
    }

    @Override
    public File getRecordFile() {
        return mRecordFile;
    }

    @Override
    public void setOnRecordListener(OnRecordListener recordListener) {
        mRecordListener = recordListener;
    }
}
