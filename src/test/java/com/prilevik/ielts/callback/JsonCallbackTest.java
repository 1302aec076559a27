/*
 * Serves each test from a JDK HttpServer on a free loopback port. Its handler stores the method,
 * headers and body of the latest request and answers with whatever reply holds at that moment. The
 * first three tests drive XHttp with a JsonCallback and wait until a callback fills result. The
 * last test skips the network and hands FileCallback a built response whose body breaks after 100
 * bytes.
 */
package com.prilevik.ielts.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.bean.LoginBean;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import xhttp.HttpException;
import xhttp.XHttp;
import xhttp.callback.FileCallback;

/**
 * The request path every screen rests on: XHttp's form POST, JsonCallback's headers and envelope,
 * FileCallback's download.
 */
public class JsonCallbackTest extends AppTestCase {
    private HttpServer http;
    /**
     * Read on the server's thread when a request arrives, so it must be set before the request is
     * sent.
     */
    private String reply;
    private String body;
    private Headers headers;
    private String method;
    /**
     * Holds the bean from onSuccess or the exception from onFailure; null means nothing has
     * arrived yet, which is what idleUntil polls for.
     */
    private Object result;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which the tests read back through
        // getAddress().getPort().
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every path, including /api.
        http.createContext("/", exchange -> {
            headers = exchange.getRequestHeaders();
            method = exchange.getRequestMethod();
            // Reads the whole request body before any reply is written.
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                body = buf.toString("UTF-8");
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // A fixed length equal to the byte count, so the client reads exactly the reply.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once and releases its port before the next test.
        http.stop(0);
    }

    private void post(String json) {
        reply = json;
        // A known uid, so the test can check that the uid header carries it.
        com.prilevik.ielts.App.setUID("7");
        // The '&' and the space in the password exercise form encoding.
        XHttp.getInstance().post("http://127.0.0.1:" + http.getAddress().getPort() + "/api?s=user/login")
                .param("mobile", "13800000000")
                .param("password", "p&ss word")
                .execute(new JsonCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        result = loginBean;
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        result = e;
                    }
                });
        // Idles the main looper between checks until a callback has stored something, and fails
        // after thirty seconds.
        idleUntil("the reply", () -> result != null);
    }


    @Test
    public void successSendsFormWithHeadersAndDeliversData() {
        post("{\"code\":0,\"data\":{\"id\":\"7\",\"token\":\"abc\",\"username\":\"Tom\"}}");
        // '&' becomes %26 and the space becomes %20, and the params keep the order in which they
        // were added.
        assertEquals("mobile=13800000000&password=p%26ss%20word", body);
        assertTrue(headers.getFirst("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals("Android", headers.getFirst("os"));
        assertEquals("7", headers.getFirst("uid"));
        LoginBean bean = (LoginBean) result;
        assertEquals("abc", bean.getToken());
        assertEquals("Tom", bean.getUsername());
        // The reply's data has no mobile, so that field stays null.
        assertNull(bean.getMobile());
    }

    @Test
    public void otherCodeFailsWithTheServersMessage() {
        // A nonzero code other than the one in the next test fails, and its message is data.msg.
        post("{\"code\":1005,\"data\":{\"msg\":\"wrong password\"}}");
        assertTrue(result instanceof HttpException);
        assertEquals("wrong password", ((HttpException) result).getMessage());
    }

    /**
     * With code 10307, "finished" can only appear if onFinish ran while neither onSuccess nor
     * onFailure had stored anything.
     */
    @Test
    public void aGetGoesOutAndA10307ReplyStillFinishes() {
        reply = "{\"code\":10307,\"data\":{\"msg\":\"please log in\"}}";
        XHttp.getInstance().get("http://127.0.0.1:" + http.getAddress().getPort() + "/api?s=user/info")
                .execute(new JsonCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        result = o;
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        result = e;
                    }

                    @Override
                    public void onFinish() {
                        // Keeps whatever the base callback does on finish.
                        super.onFinish();
                        if (result == null) result = "finished";
                    }
                });
        idleUntil("the end of the request", () -> result != null);
        assertEquals("GET", method);
        assertEquals("finished", result);
    }

    @Test
    public void aDownloadCutShortStillClosesItsStream() throws Exception {
        // A one-element array, so the anonymous source can set the flag.
        boolean[] closed = {false};
        // Hands out 100 zero bytes and then, instead of end of stream, throws IOException.
        Source cut = new ForwardingSource(new Buffer().write(new byte[100])) {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                if (read == -1) throw new IOException("connection reset");
                return read;
            }

            @Override
            public void close() throws IOException {
                closed[0] = true;
                super.close();
            }
        };
        // The body declares 1000 bytes but its source runs out at 100, so the download breaks
        // partway through.
        Response response = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/a.zip").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/zip"), 1000, Okio.buffer(cut))).build();
        // Writes into a temp file. The callbacks are empty because the test calls onResponse
        // directly.
        FileCallback download = new FileCallback(File.createTempFile("download", ".zip")) {
            @Override
            public void onSuccess(File file) {
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        };
        // onResponse is called with a null Call and must let the IOException through.
        assertThrows(IOException.class, () -> download.onResponse(null, response));
        // The source is closed even though the copy failed.
        assertTrue(closed[0]);
    }
}
