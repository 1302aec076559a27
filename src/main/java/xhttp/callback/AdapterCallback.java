/*
 * Adapts okhttp's callback to this library's Callback. A status of exactly 200 goes to
 * callback.onResponse on okhttp's calling thread. Any other status, any exception thrown while
 * handling the response, and any transport failure are posted to the main thread as onFailure
 * followed by onFinish.
 */
package xhttp.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import xhttp.HttpException;
import xhttp.XHttp;

public class AdapterCallback implements okhttp3.Callback {

    private xhttp.callback.Callback callback;

    public AdapterCallback(final xhttp.callback.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Only exactly 200 counts as success; other 2xx codes become an HttpException.
            if (response.code() == 200) {
                callback.onResponse(call, response);
            } else {
                // The body is not read on this path, so the response is closed before the failure
                // is reported.
                response.close();
                onFailureRunInMain(call, new HttpException(response.code(), response.message()));
            }
        } catch (Exception e) {
            // Also catches exceptions thrown by callback.onResponse itself, such as a failed body
            // read.
            onFailureRunInMain(call, e);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        onFailureRunInMain(call, e);
    }

    /**
     * Posting through the main-looper Handler puts onFailure on the main thread, and onFinish
     * always follows it.
     */
    private void onFailureRunInMain(final Call call, final Exception e) {
        XHttp.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(call, e);
                callback.onFinish();
            }
        });
    }
}
