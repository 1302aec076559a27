package com.prilevik.ielts.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * The app's cache files and folders, and file paths of Uris.
 */
public class FileUtils {

    private static int sAudioCount;

    /**
     * A new .wav file name in the "record" folder of the app's cache, different on every call.
     * The file itself is written by the recorder.
     */
    public static synchronized File getAudioCacheFile(Context context) {
        File dir = new File(context.getCacheDir(), "record");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + (sAudioCount++) + ".wav");
    }

    /**
     * The "listener" folder of the app's cache, where listening zips are downloaded and extracted.
     */
    public static File getListenerCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "listener");
        dir.mkdirs();
        return dir;
    }

    /**
     * Creates the folder with its parents and returns the path unchanged.
     */
    public static String checkDirPath(String dirPath) {
        new File(dirPath).mkdirs();
        return dirPath;
    }

    /**
     * The path of a file: Uri, or the DATA column of a content: Uri; null when there is none.
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }
}
