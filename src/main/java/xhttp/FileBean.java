/*
 * Bundles a file with a name, a media type and its size in bytes.
 */
package xhttp;

import java.io.File;

import okhttp3.MediaType;

public class FileBean {

    public File file;
    public String fileName;
    /**
     * transient keeps contentType out of Java serialization.
     */
    public transient MediaType contentType;
    public long fileSize;

    public FileBean(File file, String fileName, MediaType contentType) {
        this.file = file;
        this.fileName = fileName;
        this.contentType = contentType;
        // The size is read once here and is not updated if the file changes later. File.length()
        // returns 0 for a missing file, and a null file throws.
        this.fileSize = file.length();
    }

    @Override
    public String toString() {
        return "FileBean{" +
                "file=" + file +
                ", fileName='" + fileName + '\'' +
                ", contentType=" + contentType +
                ", fileSize=" + fileSize +
                '}';
    }
}
