/*
 * Extracts a zip file using one shared buffer: unzip walks the entries in order, and copy drains
 * each file entry into its own output file.
 */
package com.prilevik.ielts.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts zip archives.
 */
public class ZipUtils {

    private static final String TAG = "ZipUtils";

    /**
     * Extracts every entry of zipPath under destDir, creating the folders. An error is logged and
     * ends the extraction.
     */
    public static void unzip(String zipPath, String destDir) {
        File dest = new File(destDir);
        dest.mkdirs();
        // One 8 KB buffer is allocated once and reused for every entry.
        byte[] buffer = new byte[8192];
        try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File file = new File(dest, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // Entries can arrive without their folder entries, so each file's parent
                    // folder is created first. An existing file at that path is overwritten.
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        copy(zis, out, buffer);
                    }
                }
                zis.closeEntry();
            }
        } catch (IOException e) {
            // Files written before the error stay on disk, and the caller gets no sign of the
            // failure apart from this log line.
            Log.e(TAG, "cannot unzip " + zipPath, e);
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int n;
        // On a ZipInputStream, read returns -1 at the end of the current entry, not of the whole
        // archive, so this loop copies exactly one entry.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
