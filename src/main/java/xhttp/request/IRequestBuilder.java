package xhttp.request;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import xhttp.callback.Callback;

/**
 * 功能描述：配置基本的请求体,所有请求方式共用的参数
 **/
public interface IRequestBuilder<R>
{

    ////////////////////////////////////////////////////////////////
    //                            header                          //
    ////////////////////////////////////////////////////////////////

    LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    /**
     * Fields declared in an interface are implicitly public static final. This map and the headers
     * map above are therefore single instances shared by every implementing builder and every
     * request. The references cannot be reassigned, but their contents stay mutable, so entries
     * added through one builder are visible to all of them.
     */
    LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();

    /**
     * 添加 header
     *
     * @param key   键
     * @param value 值
     */
    R header(String key, String value);

    /**
     * 添加全部的header
     */
    R header(LinkedHashMap<String, String> headers);

    /**
     * 移除头部消息
     *
     * @param key key
     */
    R removeHeader(String key);

    /**
     * 添加 param
     *
     * @param key       键
     * @param value     值
     * @param isReplace 是否覆盖
     */
    R param(String key, int value, boolean... isReplace);

    /**
     * 添加 param
     */
    R param(String key, float value, boolean... isReplace);

    /**
     * 添加 param
     */
    R param(String key, double value, boolean... isReplace);

    /**
     * 添加 param
     */
    R param(String key, char value, boolean... isReplace);

    /**
     * 添加 param
     */
    R param(String key, String value, boolean... isReplace);

    /**
     * 添加全部的param
     */
    R param(LinkedHashMap<String, String> params);

    /**
     * 移除集合中param的一个key对应的全部value
     *
     * @param key key
     */
    R removParam(String key);

    /**
     * 执行请求的操作（阻塞调用）
     */
    Response execute() throws IOException;

    /**
     * 异步请求网络
     */
    void execute(Callback callback);

    /* 执行生成请求体 */
    Request generateRequest(Callback callback);

    /* 生成头部请求体 */
    Headers generateHeaders();

    /* 生成url */
    String generateUrl();

}
