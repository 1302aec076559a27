// Stand-in for the app's server: an HTTP server for the app's API (/ielts/index.php?s=<route>), the
// Qiniu form upload and the files under /cdn/; it keeps everything in memory.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final Gson GSON = new Gson();
    private static final Map<String, JsonObject> DATA = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Files files;
    private final Users users = new Users();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        files = new Files(cdnUrl());
        raw("/ielts/index.php", this::api);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        AccountRoutes.register(server);
        CourseRoutes.register(server);
        StudyRoutes.register(server);
        SpeakRoutes.register(server);
        ExamRoutes.register(server);
        server.http.start();
        return server;
    }

    private static StubServer shared;

    /** One server for the whole JVM, started on the first call: the tests share it. */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    public static void main(String[] args) {
        StubServer server;
        try {
            server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("api:    " + server.apiUrl());
        System.out.println("upload: " + server.uploadHost());
        System.out.println("cdn:    " + server.cdnUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/ielts/index.php?s=";
    }

    public String uploadHost() {
        return "127.0.0.1:" + port();
    }

    public String cdnUrl() {
        return "http://127.0.0.1:" + port() + "/cdn/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public void route(String name, Route route) {
        routes.put(name, route);
    }

    /** Serves the requests under this path with a plain handler (the upload and the files). */
    public void raw(String path, HttpHandler handler) {
        http.createContext(path, exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                throw e;
            } finally {
                exchange.close();
            }
        });
    }

    public Files files() {
        return files;
    }

    public Users users() {
        return users;
    }

    public static JsonObject data(String name) {
        return DATA.computeIfAbsent(name, n -> {
            InputStream in = StubServer.class.getResourceAsStream("/stub/" + n + ".json");
            if (in == null) {
                throw new IllegalStateException("no /stub/" + n + ".json on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }).deepCopy();
    }

    /** Sends a whole reply. */
    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (exchange.getRequestMethod().equalsIgnoreCase("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The request body, read whole. */
    public static byte[] body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    /** The pairs of an application/x-www-form-urlencoded text (or a query), added to the map. */
    static void decodeForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decodeForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = body(exchange);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0) {
            decodeForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String name = params.getOrDefault("s", "");
        while (name.startsWith("/")) {
            name = name.substring(1);
        }
        JsonObject reply = new JsonObject();
        try {
            Route route = routes.get(name);
            if (route == null) {
                throw new Fail(404, "no such route");
            }
            Object data = route.handle(new Call(this, params, exchange.getRequestHeaders()));
            JsonElement tree = data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
            reply.addProperty("code", 0);
            reply.add("data", tree.isJsonNull() ? new JsonObject() : strings(tree));
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            JsonObject msg = new JsonObject();
            msg.addProperty("msg", f.getMessage());
            reply.add("data", msg);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("code", 500);
            JsonObject msg = new JsonObject();
            msg.addProperty("msg", "server error: " + e);
            reply.add("data", msg);
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** A copy of the tree with every number and boolean turned into a string. */
    static JsonElement strings(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), strings(entry.getValue()));
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(strings(item));
            }
            return copy;
        }
        if (e.isJsonPrimitive() && !e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString());
        }
        return e;
    }
}
