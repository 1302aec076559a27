/*
 * Reads the whole response body as a String on the calling thread, then posts onSuccess and
 * onFinish to the main thread.
 */
package xhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

import xhttp.XHttp;

public abstract class StringCallback extends Callback<String> {

    @Override
    public void onResponse(Call call, Response response) throws Exception {
        // string() reads the full body into memory and closes it. A read failure throws to the
        // caller, and AdapterCallback reports that as onFailure.
        final String content = response.body().string();
        XHttp.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                onSuccess(content);
                onFinish();
            }
        });
    }
}
