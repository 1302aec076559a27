/*
 * Declares storage for okhttp3 cookies: save or remove them in batches, remove one, load all, or
 * clear.
 */
package xhttp.cookie.store;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * 功能描述：Cookie存储格式
 **/
public interface CookieStore
{
    void saveAll(Collection<Cookie> cookies);

    List<Cookie> loadAll();

    void remove(Cookie cookie);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
