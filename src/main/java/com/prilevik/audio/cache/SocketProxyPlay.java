package com.prilevik.audio.cache;

import android.content.Context;

import java.io.File;

/**
 * Singleton that owns the folder where streamed audio is cached. init is called once from the
 * Application; createDefaultSavePath is called again once storage permission is granted.
 */
public class SocketProxyPlay {

    private static final String AUDIO_DIR = "audio";

    private static SocketProxyPlay sInstance;

    private File mSavePath;

    private SocketProxyPlay() {
    }

    public static synchronized SocketProxyPlay getInstance() {
        if (sInstance == null) {
            sInstance = new SocketProxyPlay();
        }
        return sInstance;
    }

    /**
     * With createSavePath true the cache folder is made at once.
     */
    public void init(Context context, boolean createSavePath) {
        if (createSavePath) {
            createDefaultSavePath(context.getApplicationContext());
        }
    }

    /**
     * Creates "audio" under the app's external cache folder, or under its internal cache folder
     * when external storage is not available.
     */
    public void createDefaultSavePath(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        mSavePath = new File(base, AUDIO_DIR);
        if (mSavePath.isDirectory() || mSavePath.mkdirs()) {
            L.d("audio cache folder " + mSavePath.getAbsolutePath());
        } else {
            L.e("cannot create audio cache folder " + mSavePath.getAbsolutePath());
        }
    }
}
