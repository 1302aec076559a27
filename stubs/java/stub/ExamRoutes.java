// Stand-in for the app's server: the full mock test (exam/*): its sections, the answers of the test in
// progress, and the graded results (errors and a band per section, and the overall band).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ExamRoutes {
    private static final Map<StubServer, ExamRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    /** Listening: lowest correct answers out of 40 for each band. */
    private static final int[] LISTENING_RAW = {39, 37, 35, 32, 30, 26, 23, 18, 16, 13, 10, 8, 6, 4, 3, 2, 1};
    /** Academic reading: lowest correct answers out of 40 for each band. */
    private static final int[] READING_RAW = {39, 37, 35, 33, 30, 27, 23, 19, 15, 13, 10, 8, 6, 4, 3, 2, 1};
    /** The bands of those rows. */
    private static final double[] RAW_BANDS = {9, 8.5, 8, 7.5, 7, 6.5, 6, 5.5, 5, 4.5, 4, 3.5, 3, 2.5, 2, 1.5, 1};

    /** The test a user is taking. */
    private static final class Attempt {
        String section;
        long speakSeq;
        Map<String, String> answers = new HashMap<>();
    }

    /** A finished test. */
    private static final class Result {
        String id, addTime, total;
        Map<String, String> answers;
        /** Per section 1..4: errors and band. */
        int[] errors = new int[4];
        double[] bands = new double[4];
        /** Speaking big_question_id -> the group of its recordings (SpeakRoutes). */
        Map<String, String> speakGroups = new HashMap<>();
    }

    private final SpeakRoutes speak;
    private final JsonObject exam;
    /** question id -> its section ("1", "3" or "4"). */
    private final Map<String, String> sectionOf = new HashMap<>();

    private final Map<String, Attempt> attempts = new HashMap<>();
    private final Map<String, List<Result>> results = new HashMap<>();
    /**
     * The test each user finished last, until the next one starts: the app sends the last writing
     * answers alongside set_exam_result without waiting, so they may arrive just after it.
     */
    private final Map<String, Result> finished = new HashMap<>();
    private int lastResultId;

    private ExamRoutes(StubServer server) {
        speak = SpeakRoutes.of(server);
        exam = StudyRoutes.of(server).content.getAsJsonObject("exam");
        for (String section : new String[] {"1", "3", "4"}) {
            for (JsonObject q : questions(section)) {
                sectionOf.put(StudyRoutes.text(q, "id"), section);
            }
        }
    }

    public static ExamRoutes of(StubServer server) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(server, ExamRoutes::new);
        }
    }

    static void register(StubServer server) {
        ExamRoutes s = of(server);
        server.route("exam/is_exam", s::isExam);
        server.route("exam/is_cache", s::isCache);
        server.route("exam/section_list", s::sectionList);
        server.route("exam/exam_cache", s::examCache);
        server.route("exam/set_exam_result", s::setExamResult);
        server.route("exam/exam_result_list", s::resultList);
        server.route("exam/exam_result_byid", s::resultById);
        server.route("exam/get_report_byid", s::report);
        server.route("exam/exam_question", s::examQuestion);
    }

    // ---- routes

    /** Success when the user has finished a test. */
    private synchronized Object isExam(Call call) throws Fail {
        Users.User user = call.user();
        if (results.getOrDefault(user.id, new ArrayList<>()).isEmpty()) {
            throw new Fail(1011, "no mock test taken yet");
        }
        return new JsonObject();
    }

    /** The section of the test in progress. */
    private synchronized Object isCache(Call call) throws Fail {
        Users.User user = call.user();
        Attempt a = attempts.get(user.id);
        if (a == null) {
            throw new Fail(1012, "no mock test in progress");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("cat_type", a.section);
        reply.addProperty("section_sort", "0");
        return reply;
    }

    /** A section's sessions; section 1 starts a new test. */
    private synchronized Object sectionList(Call call) throws Fail {
        Users.User user = call.user();
        String section = call.need("section_id");
        JsonArray sessions = exam.getAsJsonArray(section);
        if (sessions == null) {
            throw new Fail(1010, "no such section_id");
        }
        Attempt a = attempts.get(user.id);
        if (a == null || section.equals("1")) {
            finished.remove(user.id);
            a = new Attempt();
            a.speakSeq = speak.seq();
            attempts.put(user.id, a);
        }
        a.section = section;
        return sessions.deepCopy();
    }

    /** Keeps the answers sent (by question id) for the test in progress, or adds them to the one just finished and grades it again. */
    private synchronized Object examCache(Call call) throws Fail {
        Users.User user = call.user();
        JsonArray answers;
        try {
            answers = JsonParser.parseString(call.need("exam_result")).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Fail(1001, "exam_result is not a JSON array");
        }
        Attempt a = attempts.get(user.id);
        Result done = a == null ? finished.get(user.id) : null;
        Map<String, String> kept = a != null ? a.answers : done != null ? done.answers : null;
        if (kept != null) {
            for (JsonElement e : answers) {
                String id = StudyRoutes.text(e.getAsJsonObject(), "id");
                if (id != null && sectionOf.containsKey(id)) {
                    String answer = StudyRoutes.text(e.getAsJsonObject(), "user_answer");
                    kept.put(id, answer == null ? "" : answer);
                }
            }
        }
        if (done != null) {
            grade(done);
        }
        return new JsonObject();
    }

    /** Ends the test in progress and grades it. */
    private synchronized Object setExamResult(Call call) throws Fail {
        Users.User user = call.user();
        Attempt a = attempts.remove(user.id);
        if (a == null) {
            throw new Fail(1012, "no mock test in progress");
        }
        Result r = new Result();
        r.id = String.valueOf(++lastResultId);
        r.addTime = StudyRoutes.now();
        r.answers = a.answers;
        int total = 0;
        int answered = 0;
        for (JsonElement session : exam.getAsJsonArray("2")) {
            JsonObject part = session.getAsJsonObject().getAsJsonObject("part1");
            String bigQuestionId = StudyRoutes.text(part, "big_question_id");
            String group = speak.keepTestPart(user.id, bigQuestionId, a.speakSeq);
            r.speakGroups.put(bigQuestionId, group);
            total += part.getAsJsonArray("list").size();
            answered += speak.recordings(group).size();
        }
        r.errors[1] = total - answered;
        r.bands[1] = linearBand(answered, total);
        grade(r);
        results.computeIfAbsent(user.id, k -> new ArrayList<>()).add(r);
        finished.put(user.id, r);
        return byId(r);
    }

    /** Grades listening, reading and writing from the kept answers, then the overall band. */
    private void grade(Result r) {
        for (String section : new String[] {"1", "3", "4"}) {
            int total = 0;
            int right = 0;
            for (JsonObject q : questions(section)) {
                total++;
                if (verdict(StudyRoutes.text(q, "answer"), r.answers.get(StudyRoutes.text(q, "id")))) {
                    right++;
                }
            }
            int i = Integer.parseInt(section) - 1;
            r.errors[i] = total - right;
            r.bands[i] = section.equals("1") ? rawBand(LISTENING_RAW, right, total)
                    : section.equals("3") ? rawBand(READING_RAW, right, total) : linearBand(right, total);
        }
        double mean = (r.bands[0] + r.bands[1] + r.bands[2] + r.bands[3]) / 4;
        r.total = band(Math.floor(mean * 2 + 0.5) / 2);
    }

    private synchronized Object resultList(Call call) throws Fail {
        Users.User user = call.user();
        List<Result> mine = results.getOrDefault(user.id, new ArrayList<>());
        JsonArray reply = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject row = new JsonObject();
            row.addProperty("id", mine.get(i).id);
            row.addProperty("grade", mine.get(i).total);
            row.addProperty("add_time", mine.get(i).addTime);
            reply.add(row);
        }
        return reply;
    }

    private synchronized Object resultById(Call call) throws Fail {
        return byId(result(call));
    }

    /** Per big question of one section (cat_type 1 listening, 2 speaking, 3 reading, 4 writing). */
    private synchronized Object report(Call call) throws Fail {
        Result r = result(call);
        String catType = call.need("cat_type");
        JsonArray sessions = exam.getAsJsonArray(catType);
        if (sessions == null) {
            throw new Fail(1010, "no such cat_type");
        }
        JsonArray reply = new JsonArray();
        if (catType.equals("2")) {
                for (JsonElement session : sessions) {
                JsonObject part = session.getAsJsonObject().getAsJsonObject("part1");
                String group = r.speakGroups.get(StudyRoutes.text(part, "big_question_id"));
                Map<String, Integer> lengths = new HashMap<>();
                for (SpeakRoutes.Recording rec : speak.recordings(group)) {
                    lengths.put(rec.questionId, rec.length);
                }
                JsonArray list = new JsonArray();
                int sort = 0;
                for (JsonElement q : part.getAsJsonArray("list")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("sort", ++sort);
                    item.addProperty("type_id", StudyRoutes.text(part, "type_id"));
                    item.addProperty("length", lengths.getOrDefault(StudyRoutes.text(q.getAsJsonObject(), "id"), 0));
                    list.add(item);
                }
                JsonObject row = new JsonObject();
                row.addProperty("big_question_id", group);
                row.add("big_question_title", session.getAsJsonObject().get("big_question_title"));
                row.add("list", list);
                reply.add(row);
            }
            return reply;
        }
        for (JsonObject part : parts(catType)) {
            JsonArray list = new JsonArray();
            for (JsonElement e : part.getAsJsonArray("list")) {
                JsonObject q = e.getAsJsonObject();
                String answer = r.answers.get(StudyRoutes.text(q, "id"));
                JsonObject item = new JsonObject();
                item.add("sort", q.get("sort"));
                item.addProperty("user_answer", answer == null ? "" : answer);
                item.add("answer", q.get("answer"));
                list.add(item);
            }
            JsonObject row = new JsonObject();
            row.add("big_question_id", part.get("big_question_id"));
            row.add("big_question_title", part.get("qlist"));
            row.add("list", list);
            reply.add(row);
        }
        return reply;
    }

    /** The session holding a big question, with the user's answers of that test. */
    private synchronized Object examQuestion(Call call) throws Fail {
        Result r = result(call);
        JsonArray sessions = exam.getAsJsonArray(call.need("cat_type"));
        String bigQuestionId = call.need("big_question_id");
        if (sessions != null) {
            for (JsonElement session : sessions) {
                for (String name : new String[] {"part1", "part2", "part3"}) {
                    JsonObject part = session.getAsJsonObject().getAsJsonObject(name);
                    if (part != null && bigQuestionId.equals(StudyRoutes.text(part, "big_question_id"))) {
                        return StudyRoutes.withAnswers(session.getAsJsonObject().deepCopy(), r.answers);
                    }
                }
            }
        }
        throw new Fail(1010, "no such big_question_id");
    }

    /** The answers kept for a user's test in progress (empty when none), by question id. */
    public synchronized Map<String, String> answers(String userId) {
        Attempt a = attempts.get(userId);
        return a == null ? new HashMap<>() : new HashMap<>(a.answers);
    }

    // ---- helpers

    private Result result(Call call) throws Fail {
        Users.User user = call.user();
        String id = call.need("result_id");
        for (Result r : results.getOrDefault(user.id, new ArrayList<>())) {
            if (r.id.equals(id)) {
                return r;
            }
        }
        throw new Fail(1010, "no such result_id");
    }

    /** ExamResultByidBean: rows in the order listening, speaking, reading, writing. */
    private static JsonObject byId(Result r) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result_id", r.id);
        reply.addProperty("total_score", r.total);
        reply.addProperty("add_time", r.addTime);
        JsonArray list = new JsonArray();
        for (int i = 0; i < 4; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("error_count", r.errors[i]);
            row.addProperty("score", band(r.bands[i]));
            list.add(row);
        }
        reply.add("list", list);
        return reply;
    }

    /** The parts 1 to 3 of every session of a section, in order. */
    private List<JsonObject> parts(String section) {
        List<JsonObject> parts = new ArrayList<>();
        for (JsonElement session : exam.getAsJsonArray(section)) {
            for (String name : new String[] {"part1", "part2", "part3"}) {
                JsonObject part = session.getAsJsonObject().getAsJsonObject(name);
                if (part != null) {
                    parts.add(part);
                }
            }
        }
        return parts;
    }

    private List<JsonObject> questions(String section) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject part : parts(section)) {
            for (JsonElement q : part.getAsJsonArray("list")) {
                questions.add(q.getAsJsonObject());
            }
        }
        return questions;
    }

    /**
     * The app's rule: right when the answer matches one "|" alternative, ignoring case; a multi-choice
     * answer (keys joined by "、", as MultiView stores them) matches when it holds the same keys in any
     * order; an empty answer is wrong.
     */
    static boolean verdict(String answer, String answered) {
        if (answer == null || answered == null || answered.isEmpty()) {
            return false;
        }
        for (String alternative : answer.split("\\|")) {
            if (keys(alternative).equals(keys(answered))) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> keys(String answer) {
        return new HashSet<>(Arrays.asList(answer.toUpperCase().split("、")));
    }

    /** The band of a score scaled to 40 questions, from a raw-score table. */
    private static double rawBand(int[] table, int right, int total) {
        int raw = total == 0 ? 0 : (int) Math.round(right * 40.0 / total);
        for (int i = 0; i < table.length; i++) {
            if (raw >= table[i]) {
                return RAW_BANDS[i];
            }
        }
        return 0;
    }

    /** 9 times the share done, down to a half band. */
    private static double linearBand(int done, int total) {
        return total == 0 ? 0 : Math.floor(done * 18.0 / total) / 2;
    }

    private static String band(double band) {
        return String.format(Locale.ROOT, "%.1f", band);
    }

    /** The sessions of each section by section id, as served: a test may swap one and put it back. */
    public JsonObject sections() {
        return exam;
    }
}
