/*
 * Process-wide HTTP entry point built around one OkHttpClient. init must run before getInstance
 * returns anything but null, and each later init replaces the shared instance. The verb methods
 * create NoBodyRequest (GET, HEAD) or BodyRequest (POST, PATCH, PUT, DELETE) objects bound to this
 * instance. A main-looper Handler is shared so that callbacks can post results to the main thread.
 */
package xhttp;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

import xhttp.request.BodyRequest;
import xhttp.request.NoBodyRequest;

public final class XHttp {

    /**
     * Minimum milliseconds between progress reports; FileCallback reports more often only when a
     * download completes.
     */
    public static final long REFRESH_TIME = 300;
    /**
     * Created at class load. Because it is bound to the main Looper, posted runnables run on the
     * main thread.
     */
    private static final Handler mDelivery = new Handler(Looper.getMainLooper());
    private static XHttp xHttp;
    private OkHttpClient okHttpClient;
    /**
     * Insertion-ordered and returned as-is by headers(), so edits made through the getter change
     * this instance's map.
     */
    private LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    /**
     * Like headers: insertion-ordered and returned directly by params().
     */
    private LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public static Handler getDelivery() {
        return mDelivery;
    }

    /**
     * Package-private, so instances come from Builder.build.
     */
    XHttp(Builder builder) {
        okHttpClient = builder.okHttpClient;
    }

    public static void init() {
        init(new Builder());
    }

    /**
     * Replaces any earlier instance; requests already created keep the XHttp they were built with.
     */
    public static void init(Builder builder) {
        xHttp = builder.build();
    }

    public static XHttp getInstance() {
        return xHttp;
    }

    public NoBodyRequest get(String url) {
        return new NoBodyRequest(this, "GET", url);
    }

    public NoBodyRequest head(String url) {
        return new NoBodyRequest(this, "HEAD", url);
    }

    public BodyRequest post(String url) {
        return new BodyRequest(this, "POST", url);
    }

    public BodyRequest patch(String url) {
        return new BodyRequest(this, "PATCH", url);
    }

    public BodyRequest put(String url) {
        return new BodyRequest(this, "PUT", url);
    }

    public BodyRequest delete(String url) {
        return new BodyRequest(this, "DELETE", url);
    }

    public OkHttpClient client() {
        return okHttpClient;
    }

    public LinkedHashMap<String, String> headers() {
        return headers;
    }

    public LinkedHashMap<String, String> params() {
        return params;
    }

    public static class Builder {

        private OkHttpClient okHttpClient;

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public XHttp build() {
            // Falls back to a default OkHttpClient when none was supplied.
            if (okHttpClient == null) {
                okHttpClient = new OkHttpClient.Builder().build();
            }
            return new XHttp(this);
        }
    }
}
