/*
 * Base for response handlers with result type T. onStart may return a replacement request and
 * onResponse processes the raw response. The other hooks report success, transfer progress,
 * failure and completion, and the progress and finish hooks do nothing unless overridden.
 */
package xhttp.callback;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    private long bytesWritten = 0;
    private long contentLength = 0;
    private long lastRefreshUiTime;
    private long lastWriteBytes;
    private InputStream inputStream = null;

    /**
     * By default the request is returned unchanged.
     */
    public Request onStart(Request request) {
        return request;
    }

    /**
     * AdapterCallback calls this only for status 200 and turns anything it throws into onFailure.
     */
    public abstract void onResponse(Call call, final Response response) throws Exception;

    public abstract void onSuccess(T t);

    public void onUpload(long current, long total, long speed) {

    }

    public void onDownload(long current, long total, long speed) {

    }

    public abstract void onFailure(Call call, Exception e);

    public void onFinish() {

    }
}
