package xhttp.request;

import java.util.LinkedHashMap;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import xhttp.callback.Callback;

/**
 * R is bounded by RequestBuilder so that each chaining method can return the concrete subclass
 * type, letting calls chain without casts. This class inherits the shared static headers and
 * urlParams maps from IRequestBuilder, so any state it stores there is not per instance.
 */
public class RequestBuilder<R extends RequestBuilder> implements IRequestBuilder<R>
{
    @Override
    public R header(String key, String value)
    {
        return null;
    }

    @Override
    public R header(LinkedHashMap<String, String> headers)
    {
        return null;
    }

    @Override
    public R removeHeader(String key)
    {
        return null;
    }

    @Override
    public R param(String key, int value, boolean... isReplace)
    {
        return null;
    }

    @Override
    public R param(String key, float value, boolean... isReplace)
    {
        return null;
    }

    @Override
    public R param(String key, double value, boolean... isReplace)
    {
        return null;
    }

    @Override
    public R param(String key, char value, boolean... isReplace)
    {
        return null;
    }

    @Override
    public R param(String key, String value, boolean... isReplace)
    {
        return null;
    }

    @Override
    public R param(LinkedHashMap<String, String> params)
    {
        return null;
    }

    @Override
    public R removParam(String key)
    {
        return null;
    }

    @Override
    public Response execute()
    {
        return null;
    }

    @Override
    public void enqueue(Callback callback)
    {

    }

    @Override
    public Request generateRequest(Callback callback)
    {
        return null;
    }

    @Override
    public Headers generateHeaders()
    {
        return null;
    }

    @Override
    public String generateUrl()
    {
        return null;
    }
}
