package xhttp.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import xhttp.XHttp;

/**
 * A request without a body (GET, HEAD): the params are added to the URL's query.
 */
public class NoBodyRequest extends RequestBuilder<NoBodyRequest>
{
    public NoBodyRequest(XHttp xhttp, String method, String url)
    {
        super(xhttp, method, url);
    }

    @Override
    public String generateUrl()
    {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : generateParams().entrySet())
        {
            for (String value : entry.getValue())
            {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build().toString();
    }
}
