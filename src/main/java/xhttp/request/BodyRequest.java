package xhttp.request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import xhttp.XHttp;

/**
 * A request with a body (POST, PATCH, PUT, DELETE): the params are sent as a form body, which
 * is present even when there are no params.
 */
public class BodyRequest extends RequestBuilder<BodyRequest>
{
    public BodyRequest(XHttp xhttp, String method, String url)
    {
        super(xhttp, method, url);
    }

    @Override
    protected RequestBody generateRequestBody()
    {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : generateParams().entrySet())
        {
            for (String value : entry.getValue())
            {
                builder.add(entry.getKey(), value);
            }
        }
        return builder.build();
    }
}
