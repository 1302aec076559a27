// Stand-in for the app's server: accounts (SMS codes, register, login, profile), upload tokens, the
// Qiniu upload itself (form and resumable), the files under /cdn/ and the punch card.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AccountRoutes {
    static final String AUTH_REGISTER = "2", AUTH_PASSWORD = "3", AUTH_PHONE = "4";
    private static final String ACCESS_KEY = "stub-access-key";
    private static final String BUCKET = "ielts";
    private static final int BLOCK = 4 * 1024 * 1024;
    private static final Gson GSON = new Gson();
    private static final Map<StubServer, AccountRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    private final StubServer server;
    private final byte[] secretKey = new byte[20];
    private final AtomicInteger smsCount = new AtomicInteger();
    /** Days punched, by user id. */
    private final Map<String, NavigableSet<LocalDate>> punches = new ConcurrentHashMap<>();
    /** Blocks of resumable uploads being put together, by ctx. */
    private final Map<String, ByteArrayOutputStream> blocks = new ConcurrentHashMap<>();

    private AccountRoutes(StubServer server) {
        this.server = server;
        new SecureRandom().nextBytes(secretKey);
    }

    static void register(StubServer server) {
        AccountRoutes a = new AccountRoutes(server);
        ALL.put(server, a);
        server.route("public/send_sms", a::sendSms);
        server.route("user/register", a::register);
        server.route("user/login", a::login);
        server.route("user/change_pswd", a::changePassword);
        server.route("user/usermod", a::userMod);
        server.route("user/upload_avatar", a::uploadAvatar);
        server.route("public/get_token", a::getToken);
        server.route("card/index", a::cardIndex);
        server.route("card/is_card", a::isCard);
        server.route("card/hit", a::hit);
        server.raw("/", a::upload);
        server.raw("/cdn/", a::cdn);
    }

    /** The reply of login and register: the whole user, as the app's LoginBean reads it. */
    static Map<String, Object> loginBean(Users.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", user.id);
        m.put("token", user.token);
        m.put("username", user.username);
        m.put("head_img", user.head_img);
        m.put("mobile", user.mobile);
        m.put("gender", user.gender);
        m.put("ucenter_id", user.ucenter_id);
        return m;
    }

    private Object sendSms(Call call) throws Fail {
        String mobile = call.need("mobile");
        String authType = call.need("auth_type");
        String code = server.users().newCode(mobile, authType);
        System.out.println("SMS to " + mobile + " (auth_type " + authType + "): your code is " + code);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("auth_id", smsCount.incrementAndGet());
        return m;
    }

    private Object register(Call call) throws Fail {
        String mobile = call.need("mobile");
        String password = call.need("password");
        String code = call.need("auth_code");
        if (server.users().byMobile(mobile) != null) {
            throw new Fail(1003, "this mobile is already registered");
        }
        server.users().useCode(mobile, AUTH_REGISTER, code);
        return loginBean(server.users().register(mobile, password));
    }

    private Object login(Call call) throws Fail {
        return loginBean(server.users().login(call.need("mobile"), call.need("password")));
    }

    private Object changePassword(Call call) throws Fail {
        String mobile = call.need("mobile");
        String password = call.need("password");
        String code = call.need("auth_code");
        Users.User user = server.users().byMobile(mobile);
        if (user == null) {
            throw new Fail(1004, "this mobile is not registered");
        }
        server.users().useCode(mobile, AUTH_PASSWORD, code);
        user.password = password;
        return new JsonObject();
    }

    private Object userMod(Call call) throws Fail {
        Users.User user = call.user();
        String username = call.param("username");
        String gender = call.param("gender");
        String mobile = call.param("mobile");
        if (isEmpty(username) && isEmpty(gender) && isEmpty(mobile)) {
            throw new Fail(1001, "nothing to change");
        }
        if (!isEmpty(gender) && !gender.equals("1") && !gender.equals("2")) {
            throw new Fail(1001, "gender must be 1 or 2");
        }
        if (!isEmpty(mobile)) {
            server.users().useCode(mobile, AUTH_PHONE, call.need("auth_code"));
            server.users().changeMobile(user, mobile);
        }
        if (!isEmpty(username)) {
            user.username = username;
        }
        if (!isEmpty(gender)) {
            user.gender = gender;
        }
        return loginBean(user);
    }

    private Object uploadAvatar(Call call) throws Fail {
        Users.User user = call.user();
        user.head_img = call.need("url");
        return loginBean(user);
    }

    private Object getToken(Call call) throws Fail {
        call.user();
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", BUCKET);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = base64(GSON.toJson(policy).getBytes(StandardCharsets.UTF_8));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", ACCESS_KEY + ":" + base64(hmac(encoded)) + ":" + encoded);
        return m;
    }

    // ---- punch card

    /** The days this user punched on that server (the live set). */
    public static NavigableSet<LocalDate> punches(StubServer server, Users.User user) {
        return ALL.get(server).punches(user);
    }

    private NavigableSet<LocalDate> punches(Users.User user) {
        return punches.computeIfAbsent(user.id, id -> new ConcurrentSkipListSet<>());
    }

    private Object cardIndex(Call call) throws Fail {
        Users.User user = call.user();
        NavigableSet<LocalDate> days = punches(user);
        LocalDate today = LocalDate.now();
        // the run of days in a row that ends today, or yesterday while today is not punched yet
        LocalDate day = days.contains(today) ? today : today.minusDays(1);
        int continuity = 0;
        while (days.contains(day)) {
            continuity++;
            day = day.minusDays(1);
        }
        List<String> list = new ArrayList<>();
        for (LocalDate d : days) {
            list.add(d.toString());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("continuity", continuity);
        m.put("countcardnum", days.size());
        m.put("cardday", days.isEmpty() ? "" : days.last().toString());
        m.put("username", user.username);
        m.put("photo", user.head_img);
        m.put("carddaylist", list);
        return m;
    }

    private Object isCard(Call call) throws Fail {
        if (!punches(call.user()).contains(LocalDate.now())) {
            throw new Fail(1101, "not punched today");
        }
        return new JsonObject();
    }

    private Object hit(Call call) throws Fail {
        Users.User user = call.user();
        if (!punches(user).add(LocalDate.now())) {
            throw new Fail(1102, "already punched today");
        }
        return cardIndex(call);
    }

    // ---- Qiniu upload: form upload (POST /) and resumable upload (mkblk, bput, mkfile)

    private void upload(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        if (!exchange.getRequestMethod().equalsIgnoreCase("POST")) {
            uploadReply(exchange, 404, error("no such file"));
            return;
        }
        byte[] body = StubServer.body(exchange);
        if (path.equals("/")) {
            formUpload(exchange, body);
            return;
        }
        String[] parts = path.substring(1).split("/");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization != null && authorization.startsWith("UpToken ")
                ? authorization.substring("UpToken ".length()) : null;
        // Qiniu's mkblk path carries the block's size; this stub ignores that number and takes the
        // body as the whole first chunk, without checking it against the size.
        if (parts[0].equals("mkblk") && parts.length == 2) {
            if (checkToken(exchange, token, null)) {
                String ctx = UUID.randomUUID().toString().replace("-", "");
                ByteArrayOutputStream block = new ByteArrayOutputStream();
                block.write(body);
                blocks.put(ctx, block);
                uploadReply(exchange, 200, chunkReply(ctx, block.size(), body));
            }
        } else if (parts[0].equals("bput") && parts.length == 3) {
            if (checkToken(exchange, token, null)) {
                ByteArrayOutputStream block = blocks.get(parts[1]);
                if (block == null || block.size() != Long.parseLong(parts[2])) {
                    uploadReply(exchange, 701, error("no such block or wrong offset"));
                    return;
                }
                block.write(body);
                uploadReply(exchange, 200, chunkReply(parts[1], block.size(), body));
            }
        } else if (parts[0].equals("mkfile") && parts.length >= 2) {
            makeFile(exchange, token, parts, body);
        } else {
            uploadReply(exchange, 404, error("no such file"));
        }
    }

    private void formUpload(HttpExchange exchange, byte[] body) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, Multipart.Part> parts = Multipart.parse(contentType, body);
        Multipart.Part file = parts.get("file");
        String key = parts.containsKey("key") ? parts.get("key").text() : null;
        String token = parts.containsKey("token") ? parts.get("token").text() : null;
        if (!checkToken(exchange, token, key)) {
            return;
        }
        if (file == null) {
            uploadReply(exchange, 400, error("file is required"));
            return;
        }
        if (parts.containsKey("crc32")) {
            CRC32 crc = new CRC32();
            crc.update(file.data);
            if (!parts.get("crc32").text().trim().equals(String.valueOf(crc.getValue()))) {
                uploadReply(exchange, 406, error("crc32 not match"));
                return;
            }
        }
        keep(exchange, key, file.data);
    }

    private void makeFile(HttpExchange exchange, String token, String[] parts, byte[] body) throws IOException {
        String key = null;
        // Only the key pair of the path is read. mimeType, fname and x: variables, which Qiniu's
        // mkfile accepts, are ignored, and when the file is served under /cdn/ its type comes from
        // the key's extension alone.
        for (int i = 2; i + 1 < parts.length; i += 2) {
            if (parts[i].equals("key")) {
                key = new String(Base64.getUrlDecoder().decode(parts[i + 1]), StandardCharsets.UTF_8);
            }
        }
        if (!checkToken(exchange, token, key)) {
            return;
        }
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        String contexts = new String(body, StandardCharsets.UTF_8).trim();
        for (String ctx : contexts.isEmpty() ? new String[0] : contexts.split(",")) {
            ByteArrayOutputStream block = blocks.get(ctx);
            if (block == null) {
                uploadReply(exchange, 701, error("no such block"));
                return;
            }
            block.writeTo(whole);
        }
        if (whole.size() != Long.parseLong(parts[1])) {
            uploadReply(exchange, 400, error("size does not match the blocks"));
            return;
        }
        for (String ctx : contexts.split(",")) {
            blocks.remove(ctx);
        }
        keep(exchange, key, whole.toByteArray());
    }

    /** Keeps the file under its key (its hash when there is none) and replies {"hash","key"}. */
    private void keep(HttpExchange exchange, String key, byte[] data) throws IOException {
        String hash = etag(data);
        if (key == null) {
            key = hash;
        }
        // Any file already under the key is overwritten, whereas Qiniu rejects an upload onto an
        // existing key with other content unless the policy's scope names that key.
        server.files().put(key, data);
        JsonObject reply = new JsonObject();
        reply.addProperty("hash", hash);
        reply.addProperty("key", key);
        uploadReply(exchange, 200, reply);
    }

    /** Checks the upload token (signature, deadline, scope); replies 401 and returns false when bad. */
    private boolean checkToken(HttpExchange exchange, String token, String key) throws IOException {
        String problem = tokenProblem(token, key);
        if (problem != null) {
            uploadReply(exchange, 401, error(problem));
            return false;
        }
        return true;
    }

    private String tokenProblem(String token, String key) {
        if (token == null || token.isEmpty()) {
            return "token not specified";
        }
        String[] t = token.split(":");
        if (t.length != 3 || !t[0].equals(ACCESS_KEY) || !MessageDigest.isEqual(
                t[1].getBytes(StandardCharsets.UTF_8), base64(hmac(t[2])).getBytes(StandardCharsets.UTF_8))) {
            return "bad token";
        }
        JsonObject policy;
        try {
            policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            return "bad token";
        }
        // Only deadline and scope are checked. Other put-policy fields that Qiniu applies, such as
        // returnBody, fsizeLimit or insertOnly, are ignored, so every successful reply holds just
        // hash and key.
        if (!policy.has("deadline") || policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            return "expired token";
        }
        String scope = policy.has("scope") ? policy.get("scope").getAsString() : "";
        int colon = scope.indexOf(':');
        String bucket = colon < 0 ? scope : scope.substring(0, colon);
        if (!bucket.equals(BUCKET) || (colon >= 0 && !scope.substring(colon + 1).equals(key))) {
            return "scope does not match";
        }
        return null;
    }

    /**
     * Qiniu's mkblk and bput replies also name a host for the following requests; these replies
     * carry none.
     */
    private static JsonObject chunkReply(String ctx, int offset, byte[] chunk) {
        CRC32 crc = new CRC32();
        crc.update(chunk);
        JsonObject reply = new JsonObject();
        reply.addProperty("ctx", ctx);
        reply.addProperty("checksum", etag(chunk));
        reply.addProperty("crc32", crc.getValue());
        reply.addProperty("offset", offset);
        reply.addProperty("expired_at", System.currentTimeMillis() / 1000 + 3600);
        return reply;
    }

    private static JsonObject error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("error", message);
        return e;
    }

    private static void uploadReply(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        StubServer.send(exchange, status, "application/json", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    // ---- the files

    private void cdn(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String key = URLDecoder.decode(path.substring("/cdn/".length()).replace("+", "%2B"), StandardCharsets.UTF_8);
        byte[] data = server.files().get(key);
        if (data == null) {
            StubServer.send(exchange, 404, "text/plain", ("no such file: " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        StubServer.send(exchange, 200, contentType(key), data);
    }

    static String contentType(String key) {
        String ext = key.substring(key.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "jpg": return "image/jpeg";
            case "wav": return "audio/wav";
            case "mp4": return "video/mp4";
            case "zip": return "application/zip";
            default: return "application/octet-stream";
        }
    }

    // ---- helpers

    private byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey, "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    /** Qiniu's file hash: urlsafe base64 of 0x16 + SHA-1 (one 4 MB block) or 0x96 + SHA-1 of the blocks' SHA-1s. */
    static String etag(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            if (data.length <= BLOCK) {
                byte[] digest = sha1.digest(data);
                byte[] out = new byte[21];
                out[0] = 0x16;
                System.arraycopy(digest, 0, out, 1, 20);
                return base64(out);
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (int pos = 0; pos < data.length; pos += BLOCK) {
                MessageDigest block = MessageDigest.getInstance("SHA-1");
                block.update(data, pos, Math.min(BLOCK, data.length - pos));
                all.write(block.digest());
            }
            byte[] digest = sha1.digest(all.toByteArray());
            byte[] out = new byte[21];
            out[0] = (byte) 0x96;
            System.arraycopy(digest, 0, out, 1, 20);
            return base64(out);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
