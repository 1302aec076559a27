// Stand-in for the app's server: speaking content (study/spoken_*), the users' recordings, the speaking
// mock exams they took and the recordings of the full mock test's speaking parts.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SpeakRoutes {
    private static final Map<StubServer, SpeakRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    /** One uploaded recording of one question. */
    public static final class Recording {
        public String id, userId, bigQuestionId, questionId, url, isExam, addTime, groupId;
        public int length;
        long seq;
    }

    /** Recordings kept together: a speaking mock exam taken, or one speaking part of a full mock test. */
    private static final class Group {
        String id, userId, time;
        boolean mock;
        List<String> bigQuestionIds;
        List<Recording> recordings = new ArrayList<>();
    }

    /** The speaking mock exam last handed to a user, and the group its recordings go to. */
    private static final class Handed {
        List<String> bigQuestionIds;
        Group group;
    }

    private final StudyRoutes study;
    /** big_question_id -> the speaking part (practice and mock topics, and the full test's speaking parts). */
    private final Map<String, JsonObject> parts = new LinkedHashMap<>();
    /** question id -> its question. */
    private final Map<String, JsonObject> questions = new HashMap<>();
    /** big_question_id -> topic name. */
    private final Map<String, String> names = new HashMap<>();

    private final Map<String, List<Recording>> recordings = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, Handed> handed = new HashMap<>();
    private long seq;
    private int lastRecordingId, lastGroupId;

    private SpeakRoutes(StubServer server) {
        study = StudyRoutes.of(server);
        JsonObject content = study.content;
        for (JsonElement e : content.getAsJsonObject("speaking").getAsJsonArray("topics")) {
            JsonObject topic = e.getAsJsonObject();
            JsonObject part = new JsonObject();
            for (String key : new String[] {"part", "big_question_id", "type_id", "list"}) {
                part.add(key, topic.get(key));
            }
            add(part, StudyRoutes.text(topic, "name"));
        }
        for (JsonElement session : content.getAsJsonObject("exam").getAsJsonArray("2")) {
            add(session.getAsJsonObject().getAsJsonObject("part1"),
                    StudyRoutes.text(session.getAsJsonObject(), "big_question_title"));
        }
    }

    private void add(JsonObject part, String name) {
        String id = StudyRoutes.text(part, "big_question_id");
        parts.put(id, part);
        names.put(id, name);
        for (JsonElement q : part.getAsJsonArray("list")) {
            questions.put(StudyRoutes.text(q.getAsJsonObject(), "id"), q.getAsJsonObject());
        }
    }

    /** The speaking area of this server (made on first use). */
    static SpeakRoutes of(StubServer server) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(server, SpeakRoutes::new);
        }
    }

    static void register(StubServer server) {
        SpeakRoutes s = of(server);
        server.route("study/spoken_exam", s::spokenExam);
        server.route("study/spoken_category", s::spokenCategory);
        server.route("study/spoken_list", s::spokenList);
        server.route("study/spoken_question", s::spokenQuestion);
        server.route("study/spoken_up", s::spokenUp);
        server.route("study/spoken_record", s::spokenRecord);
        server.route("study/exam_record", s::examRecord);
    }

    // ---- routes

    /** Hands out the next speaking mock exam (Part 1, 2 and 3 topics) and remembers it for the uploads. */
    private Object spokenExam(Call call) throws Fail {
        Users.User user = call.user();
        JsonArray exams = study.content.getAsJsonObject("speaking").getAsJsonArray("exams");
        JsonArray exam = exams.get(study.turn(user.id + "/spoken_exam", exams.size())).getAsJsonArray();
        Handed h = new Handed();
        h.bigQuestionIds = new ArrayList<>();
        for (JsonElement id : exam) {
            h.bigQuestionIds.add(id.getAsString());
        }
        synchronized (this) {
            handed.put(user.id, h);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("big_question_id", String.join(",", h.bigQuestionIds));
        reply.add("list", summary(h.bigQuestionIds));
        return reply;
    }

    private Object spokenCategory(Call call) throws Fail {
        call.user();
        JsonElement list = study.content.getAsJsonObject("speaking").getAsJsonObject("categories").get(call.need("cat_type"));
        return StudyRoutes.listOf(list == null ? new JsonArray() : list.getAsJsonArray().deepCopy());
    }

    private Object spokenList(Call call) throws Fail {
        call.user();
        String categoryId = call.need("category_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : study.content.getAsJsonObject("speaking").getAsJsonArray("topics")) {
            JsonObject topic = e.getAsJsonObject();
            if (categoryId.equals(StudyRoutes.text(topic, "category_id"))) {
                JsonObject row = new JsonObject();
                row.add("name", topic.get("name"));
                row.add("big_question_id", topic.get("big_question_id"));
                row.add("prompt", topic.get("prompt"));
                list.add(row);
            }
        }
        return StudyRoutes.listOf(list);
    }

    /** The parts of one big_question_id or of several joined by commas, in that order. */
    private Object spokenQuestion(Call call) throws Fail {
        call.user();
        JsonArray reply = new JsonArray();
        for (String id : call.need("question_id").split(",")) {
            JsonObject part = parts.get(id.trim());
            if (part == null) {
                throw new Fail(1010, "no such question_id");
            }
            reply.add(part.deepCopy());
        }
        return reply;
    }

    /** Keeps a recording; its length comes from the uploaded WAV file at its URL. */
    private Object spokenUp(Call call) throws Fail {
        Users.User user = call.user();
        Recording r = new Recording();
        r.userId = user.id;
        r.bigQuestionId = call.need("big_question_id");
        r.questionId = call.need("question_id");
        r.url = call.need("additional");
        r.isExam = call.param("is_exam") == null ? "0" : call.param("is_exam");
        String addTime = call.param("add_time");
        r.addTime = addTime == null || addTime.isEmpty() ? StudyRoutes.now() : addTime;
        r.length = Files.wavSeconds(study.files.get(study.key(r.url)));
        synchronized (this) {
            r.id = String.valueOf(++lastRecordingId);
            r.seq = ++seq;
            recordings.computeIfAbsent(user.id, k -> new ArrayList<>()).add(r);
            Handed h = handed.get(user.id);
            if (h != null && h.bigQuestionIds.contains(r.bigQuestionId)) {
                if (h.group == null || has(h.group, r.questionId)) {
                    h.group = newGroup(user.id, true, h.bigQuestionIds);
                }
                h.group.recordings.add(r);
                r.groupId = h.group.id;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", r.id);
        return reply;
    }

    /** A question's recordings (question_id), or with is_exam=1 and no question_id the speaking mock exams taken. */
    private Object spokenRecord(Call call) throws Fail {
        Users.User user = call.user();
        String questionId = call.param("question_id");
        JsonArray reply = new JsonArray();
        synchronized (this) {
            if ((questionId == null || questionId.isEmpty()) && "1".equals(call.param("is_exam"))) {
                List<Group> mine = new ArrayList<>(groups.values());
                for (int i = mine.size() - 1; i >= 0; i--) {
                    Group g = mine.get(i);
                    if (g.mock && g.userId.equals(user.id)) {
                        JsonObject row = new JsonObject();
                        row.addProperty("result_id", g.id);
                        row.addProperty("exam_time", g.time);
                        row.add("list", summary(g.bigQuestionIds));
                        reply.add(row);
                    }
                }
                return reply;
            }
            if (questionId == null || questionId.isEmpty()) {
                throw new Fail(1001, "question_id is required");
            }
            List<Recording> mine = recordings.getOrDefault(user.id, new ArrayList<>());
            for (int i = mine.size() - 1; i >= 0; i--) {
                Recording r = mine.get(i);
                if (r.questionId.equals(questionId)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", r.id);
                    row.addProperty("user_id", r.userId);
                    row.addProperty("question_id", r.questionId);
                    row.addProperty("big_question_id", r.bigQuestionId);
                    row.addProperty("additional", r.url);
                    row.addProperty("is_exam", r.isExam);
                    row.addProperty("add_time", r.addTime);
                    row.addProperty("length", r.length);
                    row.add("result_id", r.groupId == null ? JsonNull.INSTANCE : new JsonPrimitive(r.groupId));
                    reply.add(row);
                }
            }
        }
        return reply;
    }

    /** The recordings of one group (a speaking mock exam or a full mock test's speaking part), by part. */
    private Object examRecord(Call call) throws Fail {
        Users.User user = call.user();
        String id = call.need("result_id");
        JsonArray reply = new JsonArray();
        synchronized (this) {
            Group g = groups.get(id);
            if (g == null || !g.userId.equals(user.id)) {
                throw new Fail(1010, "no such result_id");
            }
            for (String bigQuestionId : g.bigQuestionIds) {
                JsonObject part = parts.get(bigQuestionId);
                JsonObject group = new JsonObject();
                group.addProperty("title", "Part" + partNumber(part));
                JsonArray list = new JsonArray();
                for (Recording r : g.recordings) {
                    if (r.bigQuestionId.equals(bigQuestionId)) {
                        JsonObject q = questions.get(r.questionId);
                        JsonObject item = new JsonObject();
                        item.addProperty("question", q == null ? "" : plain(StudyRoutes.text(q, "question")));
                        item.addProperty("length", r.length);
                        item.addProperty("addition", partNumber(part) == 2 && q != null ? StudyRoutes.text(q, "additional") : "");
                        item.addProperty("additional", r.url);
                        list.add(item);
                    }
                }
                group.add("list", list);
                reply.add(group);
            }
        }
        return reply;
    }

    /** A user's recordings, oldest first (for tests). */
    public static List<Recording> recordingsOf(StubServer server, String userId) {
        SpeakRoutes s = of(server);
        synchronized (s) {
            return new ArrayList<>(s.recordings.getOrDefault(userId, new ArrayList<>()));
        }
    }

    // ---- used by ExamRoutes

    /** The number of the last recording made so far (later recordings have a higher seq). */
    synchronized long seq() {
        return seq;
    }

    /**
     * Keeps a user's recordings of one full-test speaking part made after seq 'after' as a group
     * (the latest recording of each question); returns the group's id.
     */
    synchronized String keepTestPart(String userId, String bigQuestionId, long after) {
        Group g = newGroup(userId, false, Collections.singletonList(bigQuestionId));
        Map<String, Recording> latest = new LinkedHashMap<>();
        for (Recording r : recordings.getOrDefault(userId, new ArrayList<>())) {
            if (r.seq > after && r.bigQuestionId.equals(bigQuestionId)) {
                latest.remove(r.questionId);
                latest.put(r.questionId, r);
            }
        }
        g.recordings.addAll(latest.values());
        return g.id;
    }

    /** The recordings of a group (empty when there is none). */
    synchronized List<Recording> recordings(String groupId) {
        Group g = groups.get(groupId);
        return g == null ? new ArrayList<>() : new ArrayList<>(g.recordings);
    }

    /** 1, 2 or 3 from a speaking part's type_id (18, 19, 20). */
    static int partNumber(JsonObject part) {
        String type = part == null ? null : StudyRoutes.text(part, "type_id");
        return "19".equals(type) ? 2 : "20".equals(type) ? 3 : 1;
    }

    // ---- private helpers

    private Group newGroup(String userId, boolean mock, List<String> bigQuestionIds) {
        Group g = new Group();
        g.id = String.valueOf(++lastGroupId);
        g.userId = userId;
        g.mock = mock;
        g.time = StudyRoutes.now();
        g.bigQuestionIds = bigQuestionIds;
        groups.put(g.id, g);
        return g;
    }

    private static boolean has(Group g, String questionId) {
        for (Recording r : g.recordings) {
            if (r.questionId.equals(questionId)) {
                return true;
            }
        }
        return false;
    }

    /** [{title:"Part1", count, question:topic name}, ...] for the parts of a speaking mock exam. */
    private JsonArray summary(List<String> bigQuestionIds) {
        JsonArray list = new JsonArray();
        for (String id : bigQuestionIds) {
            JsonObject part = parts.get(id);
            JsonObject row = new JsonObject();
            row.addProperty("title", "Part" + partNumber(part));
            row.addProperty("count", part == null ? 0 : part.getAsJsonArray("list").size());
            row.addProperty("question", names.getOrDefault(id, ""));
            list.add(row);
        }
        return list;
    }

    /** HTML as plain text. */
    private static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
    }
}
