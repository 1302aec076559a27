// Stand-in for the app's server: listening, reading and writing content (study/*) from study.json, the
// audio, pictures and listening zips it names, and each user's practice records.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StudyRoutes {
    /** Length of every audio file the content names. */
    static final int AUDIO_SECONDS = 3;

    private static final Pattern MEDIA = Pattern.compile("\\{cdn\\}([A-Za-z0-9_./-]+\\.(wav|png))");
    private static final Map<StubServer, StudyRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    /** One stored attempt of a listening or reading practice. */
    private static final class Record {
        String catType, bigQuestionId, studyTime;
        Map<String, String> answers = new HashMap<>();
        int right, total;
    }

    final Files files;
    private final String cdnUrl;
    /** study.json with every {cdn} replaced by the server's /cdn/ URL. */
    final JsonObject content;
    /** part1 big_question_id of every listening or reading session -> that session. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** user id + "/" + list name -> how many times that rotating list was asked for. */
    private final Map<String, Integer> turns = new HashMap<>();
    /** user id -> cat_type + "/" + big_question_id -> latest record (oldest first). */
    private final Map<String, LinkedHashMap<String, Record>> records = new HashMap<>();

    private StudyRoutes(StubServer server) {
        files = server.files();
        cdnUrl = server.cdnUrl();
        Set<String> media = new TreeSet<>();
        content = resolve(StubServer.data("study"), cdnUrl, media).getAsJsonObject();
        for (String key : media) {
            // Every media key the content names gets generated bytes, not a real recording or
            // picture: each .wav becomes a wav of AUDIO_SECONDS seconds, and each .png is made
            // from the key's hash masked with 0x7f7f7f and ORed with 0x404040, so each of the
            // three low bytes lies between 0x40 and 0x7f and the same key always gives the same
            // picture.
            files.put(key, key.endsWith(".wav") ? Files.wav(AUDIO_SECONDS)
                    : Files.png((key.hashCode() & 0x7f7f7f) | 0x404040));
        }
        for (JsonElement source : content.getAsJsonArray("listening_sources")) {
            indexEntries(source.getAsJsonObject());
        }
        for (JsonElement source : content.getAsJsonArray("reading_sources")) {
            indexEntries(source.getAsJsonObject());
        }
        for (JsonElement topic : content.getAsJsonArray("listening_topics")) {
            for (JsonElement session : topic.getAsJsonObject().getAsJsonArray("sessions")) {
                index(session.getAsJsonObject());
            }
        }
        for (String section : new String[] {"1", "3"}) {
            for (JsonElement session : content.getAsJsonObject("exam").getAsJsonArray(section)) {
                index(session.getAsJsonObject());
            }
        }
    }

    /** The study area of this server (made on first use). */
    static StudyRoutes of(StubServer server) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(server, StudyRoutes::new);
        }
    }

    static void register(StubServer server) {
        StudyRoutes s = of(server);
        server.route("study/source_list", s::sourceList);
        server.route("study/source_question", s::sourceQuestion);
        server.route("study/listening_upload", s::listeningUpload);
        server.route("study/category_list", s::categoryList);
        server.route("study/category_question", s::categoryQuestion);
        server.route("study/qtype_list", s::qtypeList);
        server.route("study/qtype_question", s::qtypeQuestion);
        server.route("study/question", s::question);
        server.route("study/record", s::saveRecord);
        server.route("study/get_record", s::getRecord);
        server.route("study/writing_ability", s::writingAbility);
        server.route("study/writing_list", s::writingList);
    }

    /**
     * A user's latest record of cat_type/big_question_id as {"record": "right/total", "answers": {id: answer}},
     * or null when there is none (read by the tests).
     */
    public static JsonObject record(StubServer server, String userId, String catType, String bigQuestionId) {
        StudyRoutes s = of(server);
        synchronized (s) {
            Record r = s.records.getOrDefault(userId, new LinkedHashMap<>()).get(catType + "/" + bigQuestionId);
            if (r == null) {
                return null;
            }
            JsonObject o = new JsonObject();
            o.addProperty("record", r.right + "/" + r.total);
            o.add("answers", new Gson().toJsonTree(new TreeMap<>(r.answers)));
            return o;
        }
    }

    // ---- routes

    private Object sourceList(Call call) throws Fail {
        call.user();
        return listOf(names(sources(call.need("cat_type"))));
    }

    private Object sourceQuestion(Call call) throws Fail {
        call.user();
        JsonObject source = byId(sources(call.need("cat_type")), call.need("source_id"), "id");
        JsonArray groups = new JsonArray();
        for (JsonElement test : source.getAsJsonArray("tests")) {
            JsonObject group = new JsonObject();
            group.add("catname", test.getAsJsonObject().get("catname"));
            JsonArray list = new JsonArray();
            for (JsonElement entry : test.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject item = entry.getAsJsonObject().deepCopy();
                item.remove("session");
                list.add(item);
            }
            group.add("list", list);
            groups.add(group);
        }
        return groups;
    }

    private Object listeningUpload(Call call) throws Fail {
        call.user();
        JsonObject entry = entry(content.getAsJsonArray("listening_sources"), call.need("question_id"));
        JsonObject session = entry.getAsJsonObject("session").deepCopy();
        // The zip is not read from anywhere; zip builds it on first request from the generated
        // audio the session's additional URLs point to, then caches it under zip/listen_path.zip.
        session.addProperty("zip_url", files.url(zip(entry.get("listen_path").getAsString(), session)));
        return session;
    }

    private Object categoryList(Call call) throws Fail {
        call.user();
        String catType = call.need("cat_type");
        if (catType.equals("1")) {
            return listOf(names(content.getAsJsonArray("listening_topics")));
        }
        if (catType.equals("4")) {
            return listOf(names(content.getAsJsonObject("writing").getAsJsonArray("categories")));
        }
        return listOf(new JsonArray());
    }

    private Object categoryQuestion(Call call) throws Fail {
        Users.User user = call.user();
        String id = call.need("category_id");
        JsonArray list = byId(content.getAsJsonArray("listening_topics"), id, "category_id").getAsJsonArray("sessions");
        return list.get(turn(user.id + "/topic/" + id, list.size())).deepCopy();
    }

    private Object qtypeList(Call call) throws Fail {
        call.user();
        return listOf(call.need("cat_type").equals("1") ? names(content.getAsJsonArray("listening_qtypes")) : new JsonArray());
    }

    private Object qtypeQuestion(Call call) throws Fail {
        Users.User user = call.user();
        String id = call.need("question_type");
        JsonArray groups = byId(content.getAsJsonArray("listening_qtypes"), id, "question_type").getAsJsonArray("groups");
        return groups.get(turn(user.id + "/qtype/" + id, groups.size())).deepCopy();
    }

    /** A reading passage by its source_question entry id, or a Part 1 speaking topic by its big_question_id. */
    private Object question(Call call) throws Fail {
        call.user();
        String id = call.need("question_id");
        for (JsonElement source : content.getAsJsonArray("reading_sources")) {
            for (JsonElement test : source.getAsJsonObject().getAsJsonArray("tests")) {
                for (JsonElement entry : test.getAsJsonObject().getAsJsonArray("list")) {
                    if (id.equals(entry.getAsJsonObject().get("id").getAsString())) {
                        JsonObject session = entry.getAsJsonObject().getAsJsonObject("session").deepCopy();
                        session.add("question", entry.getAsJsonObject().get("question"));
                        return session;
                    }
                }
            }
        }
        for (JsonElement topic : content.getAsJsonObject("speaking").getAsJsonArray("topics")) {
            if (id.equals(topic.getAsJsonObject().get("big_question_id").getAsString())) {
                JsonArray list = new JsonArray();
                for (JsonElement q : topic.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject item = new JsonObject();
                    item.add("id", q.getAsJsonObject().get("id"));
                    item.add("question", q.getAsJsonObject().get("question"));
                    list.add(item);
                }
                return listOf(list);
            }
        }
        throw new Fail(1010, "no such question_id");
    }

    private Object saveRecord(Call call) throws Fail {
        Users.User user = call.user();
        Record record = new Record();
        record.bigQuestionId = call.need("big_question_id");
        record.catType = call.need("cat_type");
        record.studyTime = now();
        JsonArray results;
        try {
            results = JsonParser.parseString(call.need("study_result")).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Fail(1001, "study_result is not a JSON array");
        }
        for (JsonElement e : results) {
            JsonObject result = e.getAsJsonObject();
            String answer = text(result, "user_answer");
            record.answers.put(text(result, "id"), answer == null ? "" : answer);
            record.total++;
            if ("1".equals(text(result, "is_right"))) {
                record.right++;
            }
        }
        // Records live only in this object's memory and only the latest attempt per
        // cat_type/big_question_id is kept: removing the key before putting it moves a repeated
        // attempt to the end, so getRecord's reverse walk lists it first.
        synchronized (this) {
            LinkedHashMap<String, Record> mine = records.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
            String key = record.catType + "/" + record.bigQuestionId;
            mine.remove(key);
            mine.put(key, record);
        }
        return new JsonObject();
    }

    /** The list of a user's records of one cat_type, or one record as its session with the answers filled. */
    private Object getRecord(Call call) throws Fail {
        Users.User user = call.user();
        String catType = call.need("cat_type");
        String bigQuestionId = call.param("big_question_id");
        List<Record> mine;
        synchronized (this) {
            mine = new ArrayList<>(records.getOrDefault(user.id, new LinkedHashMap<>()).values());
        }
        if (bigQuestionId == null || bigQuestionId.isEmpty()) {
            JsonArray list = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                Record r = mine.get(i);
                if (r.catType.equals(catType)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("record", r.right + "/" + r.total);
                    row.addProperty("big_question_id", r.bigQuestionId);
                    row.addProperty("study_time", r.studyTime);
                    JsonObject session = sessions.get(r.bigQuestionId);
                    row.addProperty("question", session == null ? "" : text(session, "title"));
                    list.add(row);
                }
            }
            return listOf(list);
        }
        for (Record r : mine) {
            if (r.catType.equals(catType) && r.bigQuestionId.equals(bigQuestionId)) {
                JsonObject session = sessions.get(bigQuestionId);
                if (session == null) {
                    break;
                }
                return withAnswers(session.deepCopy(), r.answers);
            }
        }
        throw new Fail(1010, "no such record");
    }

    private Object writingAbility(Call call) throws Fail {
        call.user();
        return call.need("category_id").equals("4")
                ? content.getAsJsonObject("writing").getAsJsonArray("abilities").deepCopy() : new JsonArray();
    }

    private Object writingList(Call call) throws Fail {
        call.user();
        JsonObject byType = content.getAsJsonObject("writing").getAsJsonObject("topics").getAsJsonObject(call.need("type_id"));
        JsonElement list = byType == null ? null : byType.get(call.need("category_id"));
        return listOf(list == null ? new JsonArray() : list.getAsJsonArray().deepCopy());
    }

    // ---- shared helpers (also used by SpeakRoutes and ExamRoutes)

    /** Sets every question's user_answer in parts 1 to 3 from the answers ("" when it has none). */
    static JsonObject withAnswers(JsonObject session, Map<String, String> answers) {
        for (String name : new String[] {"part1", "part2", "part3"}) {
            if (session.has(name) && session.get(name).isJsonObject()) {
                for (JsonElement q : session.getAsJsonObject(name).getAsJsonArray("list")) {
                    String answer = answers.get(text(q.getAsJsonObject(), "id"));
                    q.getAsJsonObject().addProperty("user_answer", answer == null ? "" : answer);
                }
            }
        }
        return session;
    }

    /** A member as text, null when it is absent or JSON null. */
    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** {"list": list} */
    static JsonObject listOf(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** Milliseconds since the epoch, as text: the unit of the times the app itself makes. */
    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** The next index (0, 1, ... wrapping at size) of a list handed out again and again. */
    synchronized int turn(String key, int size) {
        int n = turns.merge(key, 1, Integer::sum) - 1;
        return n % size;
    }

    // ---- private helpers

    private JsonArray sources(String catType) {
        if (catType.equals("1")) {
            return content.getAsJsonArray("listening_sources");
        }
        if (catType.equals("3")) {
            return content.getAsJsonArray("reading_sources");
        }
        return new JsonArray();
    }

    private static JsonObject byId(JsonArray items, String id, String param) throws Fail {
        for (JsonElement e : items) {
            if (id.equals(text(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(1010, "no such " + param);
    }

    private static JsonObject entry(JsonArray sources, String id) throws Fail {
        for (JsonElement source : sources) {
            for (JsonElement test : source.getAsJsonObject().getAsJsonArray("tests")) {
                for (JsonElement entry : test.getAsJsonObject().getAsJsonArray("list")) {
                    if (id.equals(text(entry.getAsJsonObject(), "id"))) {
                        return entry.getAsJsonObject();
                    }
                }
            }
        }
        throw new Fail(1010, "no such question_id");
    }

    private static JsonArray names(JsonArray items) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = new JsonObject();
            item.add("id", e.getAsJsonObject().get("id"));
            item.add("name", e.getAsJsonObject().get("name"));
            list.add(item);
        }
        return list;
    }

    private void indexEntries(JsonObject source) {
        for (JsonElement test : source.getAsJsonArray("tests")) {
            for (JsonElement entry : test.getAsJsonObject().getAsJsonArray("list")) {
                index(entry.getAsJsonObject().getAsJsonObject("session"));
            }
        }
    }

    private void index(JsonObject session) {
        sessions.put(text(session.getAsJsonObject("part1"), "big_question_id"), session);
    }

    /**
     * Makes (once) the zip of a past-paper section: its audio files in a folder named listen_path.
     * Returns the zip's key.
     */
    private String zip(String listenPath, JsonObject session) {
        String key = "zip/" + listenPath + ".zip";
        synchronized (this) {
            if (files.get(key) != null) {
                return key;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry(listenPath + "/"));
                zip.closeEntry();
                for (Map.Entry<String, JsonElement> audio : session.getAsJsonObject("additional").entrySet()) {
                    String audioKey = key(audio.getValue().getAsString());
                    zip.putNextEntry(new ZipEntry(listenPath + "/" + audioKey.substring(audioKey.lastIndexOf('/') + 1)));
                    zip.write(files.get(audioKey));
                    zip.closeEntry();
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            files.put(key, bytes.toByteArray());
        }
        return key;
    }

    /** The file key of a URL under this server's /cdn/ (or the path of any other URL). */
    String key(String url) {
        if (url.startsWith(cdnUrl)) {
            return url.substring(cdnUrl.length());
        }
        int scheme = url.indexOf("://");
        int slash = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        String path = slash < 0 ? "" : url.substring(slash + 1);
        return path.startsWith("cdn/") ? path.substring(4) : path;
    }

    /** A copy of the tree with {cdn} replaced in every string; the media keys it names go to media. */
    private static JsonElement resolve(JsonElement e, String cdnUrl, Set<String> media) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), resolve(entry.getValue(), cdnUrl, media));
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(resolve(item, cdnUrl, media));
            }
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = MEDIA.matcher(s);
            while (m.find()) {
                media.add(m.group(1));
            }
            return new JsonPrimitive(s.replace("{cdn}", cdnUrl));
        }
        return e;
    }
}
