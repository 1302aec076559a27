package xhttp.request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import xhttp.XHttp;
import xhttp.callback.AdapterCallback;
import xhttp.callback.Callback;

/**
 * R is bounded by RequestBuilder so that each chaining method can return the concrete subclass
 * type, letting calls chain without casts. This class inherits the shared static headers and
 * urlParams maps from IRequestBuilder but stores nothing there: each request keeps its headers
 * and params in its own maps, and merges the common ones of the XHttp it was made from when the
 * request is built.
 */
public class RequestBuilder<R extends RequestBuilder> implements IRequestBuilder<R>
{
    protected final XHttp xhttp;
    protected final String method;
    protected final String url;
    private final LinkedHashMap<String, String> requestHeaders = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<String>> requestParams = new LinkedHashMap<>();

    public RequestBuilder(XHttp xhttp, String method, String url)
    {
        this.xhttp = xhttp;
        this.method = method;
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self()
    {
        return (R) this;
    }

    @Override
    public R header(String key, String value)
    {
        requestHeaders.put(key, value);
        return self();
    }

    @Override
    public R header(LinkedHashMap<String, String> headers)
    {
        requestHeaders.putAll(headers);
        return self();
    }

    @Override
    public R removeHeader(String key)
    {
        requestHeaders.remove(key);
        return self();
    }

    @Override
    public R param(String key, int value, boolean... isReplace)
    {
        return param(key, String.valueOf(value), isReplace);
    }

    @Override
    public R param(String key, float value, boolean... isReplace)
    {
        return param(key, String.valueOf(value), isReplace);
    }

    @Override
    public R param(String key, double value, boolean... isReplace)
    {
        return param(key, String.valueOf(value), isReplace);
    }

    @Override
    public R param(String key, char value, boolean... isReplace)
    {
        return param(key, String.valueOf(value), isReplace);
    }

    /**
     * Replaces the values of key unless isReplace is given as false, which adds the value to
     * them.
     */
    @Override
    public R param(String key, String value, boolean... isReplace)
    {
        List<String> values = requestParams.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0])
        {
            values = new ArrayList<>();
            requestParams.put(key, values);
        }
        values.add(value);
        return self();
    }

    @Override
    public R param(LinkedHashMap<String, String> params)
    {
        for (Map.Entry<String, String> entry : params.entrySet())
        {
            param(entry.getKey(), entry.getValue());
        }
        return self();
    }

    @Override
    public R removParam(String key)
    {
        requestParams.remove(key);
        return self();
    }

    @Override
    public Response execute() throws IOException
    {
        return xhttp.client().newCall(generateRequest(null)).execute();
    }

    /**
     * The callback's onStart may replace the built request; the reply goes to the callback
     * through AdapterCallback.
     */
    @Override
    public void execute(Callback callback)
    {
        Request request = callback.onStart(generateRequest(callback));
        xhttp.client().newCall(request).enqueue(new AdapterCallback(callback));
    }

    @Override
    public Request generateRequest(Callback callback)
    {
        return new Request.Builder()
                .url(generateUrl())
                .headers(generateHeaders())
                .method(method, generateRequestBody())
                .build();
    }

    /**
     * The XHttp's common headers, then this request's own, which win on the same name.
     */
    @Override
    public Headers generateHeaders()
    {
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> entry : xhttp.headers().entrySet())
        {
            builder.set(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : requestHeaders.entrySet())
        {
            builder.set(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    @Override
    public String generateUrl()
    {
        return url;
    }

    /* 生成请求体, 无请求体时为 null */
    protected RequestBody generateRequestBody()
    {
        return null;
    }

    /**
     * The XHttp's common params, then this request's own, which replace a common param of the
     * same key.
     */
    protected LinkedHashMap<String, List<String>> generateParams()
    {
        LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : xhttp.params().entrySet())
        {
            List<String> values = new ArrayList<>();
            values.add(entry.getValue());
            params.put(entry.getKey(), values);
        }
        params.putAll(requestParams);
        return params;
    }
}
