package xhttp.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;

import xhttp.HttpException;
import xhttp.XHttp;

public abstract class FileCallback extends Callback<File> {

    private long bytesWritten = 0;
    private long contentLength = 0;
    private long lastRefreshUiTime;
    private long lastWriteBytes;
    private InputStream inputStream = null;
    private FileOutputStream fileOutputStream = null;

    private File file;

    public FileCallback(File file) {
        this.file = file;
    }

    /**
     * Creates the directory if it is missing. The file itself is created when the download starts.
     */
    public FileCallback(String fileDir, String fileName) {
        File dir = new File(fileDir);
        if (!dir.exists()) dir.mkdirs();
        this.file = new File(dir, fileName);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.code() == 200) {
            try {
                parseNetWorkResponse(call, response);
            } finally {
                // Also when a read or write throws partway: closing the response closes its stream.
                response.close();
                if (fileOutputStream != null) fileOutputStream.close();
            }
        } else {
            // This onFailure call runs on the calling thread, not through the main-thread handler.
            onFailure(call, new HttpException(response.code(), response.message()));
        }
    }

    private void parseNetWorkResponse(Call call, Response response) throws IOException {
        byte[] buf = new byte[2048];
        int len;
        // OkHttp reports -1 when no length is sent. In that case the completion check below never
        // matches.
        contentLength = response.body().contentLength();
        inputStream = response.body().byteStream();
        // The first interval is timed from the start of the download.
        lastRefreshUiTime = System.currentTimeMillis();
        fileOutputStream = new FileOutputStream(file);
        while ((len = inputStream.read(buf)) != -1) {
            bytesWritten += len;
            fileOutputStream.write(buf, 0, len);
            long curTime = System.currentTimeMillis();
            // report progress at most every REFRESH_TIME ms, and always once the download is complete
            if ((curTime - lastRefreshUiTime) >= XHttp.REFRESH_TIME || bytesWritten == contentLength) {
                // Bytes per second over the elapsed milliseconds, with a minimum of 1 ms. For
                // example, 320 ms with 64,000 new bytes gives 200,000 bytes per second.
                long diffTime = curTime - lastRefreshUiTime;
                if (diffTime == 0) diffTime += 1;
                long diffBytes = bytesWritten - lastWriteBytes;
                final long networkSpeed = diffBytes * 1000 / diffTime;
                XHttp.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        // bytesWritten is read when this runs, so it may be larger than when the
                        // update was scheduled.
                        onDownload(bytesWritten, contentLength, networkSpeed);
                    }
                });
                lastRefreshUiTime = System.currentTimeMillis();
                lastWriteBytes = bytesWritten;
            }
        }
        inputStream.close();
        fileOutputStream.flush();
        fileOutputStream.close();
        // Success is posted only after the output is flushed and closed, so the file is complete
        // when onSuccess sees it.
        XHttp.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                onSuccess(file);
                onFinish();
            }
        });
    }
}
