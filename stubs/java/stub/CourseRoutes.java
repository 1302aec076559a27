// Stand-in for the app's server: courses (lists, content and their picture and video
// files, from /stub/courses.json), the users' course records, and feedback.
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CourseRoutes {
    private static final Map<StubServer, CourseRoutes> BY_SERVER = new ConcurrentHashMap<>();
    private final StubServer server;
    private final JsonObject data = StubServer.data("courses");
    private final Map<String, JsonObject> courses = new LinkedHashMap<>();
    /** Per user id: course id -> {course_id, log_time, add_time}, the latest record last. */
    private final Map<String, LinkedHashMap<String, Map<String, Object>>> records = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> feedback = Collections.synchronizedList(new ArrayList<>());

    private CourseRoutes(StubServer server) {
        this.server = server;
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            courses.put(course.get("id").getAsString(), course);
            makeFiles(course);
            if (course.has("list")) {
                for (JsonElement item : course.getAsJsonArray("list")) {
                    makeFiles(item.getAsJsonObject());
                }
            }
        }
    }

    static void register(StubServer server) {
        CourseRoutes c = new CourseRoutes(server);
        BY_SERVER.put(server, c);
        server.route("course/lists", c::lists);
        server.route("course/content", c::content);
        server.route("course/record", c::record);
        server.route("user/course_record", c::courseRecord);
        server.route("public/feedback", c::feedback);
    }

    /** The picture (a PNG of img_color) and the video (a WAV tone of video_seconds) an entry names. */
    private void makeFiles(JsonObject entry) {
        if (entry.has("img")) {
            server.files().put(entry.get("img").getAsString(),
                    Files.png(Integer.parseInt(entry.get("img_color").getAsString().substring(1), 16)));
        }
        if (entry.has("video")) {
            server.files().put(entry.get("video").getAsString(), Files.wav(entry.get("video_seconds").getAsInt()));
        }
    }

    private Object lists(Call call) throws Fail {
        String catId = call.need("cat_id");
        if (!catId.matches("[1-4]")) {
            throw new Fail(1001, "cat_id must be 1 to 4");
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject course : courses.values()) {
            if (course.get("cat_id").getAsString().equals(catId)) {
                list.add(courseBean(course));
            }
        }
        return list;
    }

    private Object content(Call call) throws Fail {
        JsonObject course = course(call.need("course_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", text(course, "id"));
        for (String key : new String[]{"title", "small_title", "description", "author", "author_description", "label"}) {
            m.put(key, text(course, key));
        }
        m.put("img", url(course, "img"));
        m.put("video", url(course, "video"));
        List<Object> list = new ArrayList<>();
        if (course.has("list")) {
            for (JsonElement e : course.getAsJsonArray("list")) {
                JsonObject item = e.getAsJsonObject();
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("img", url(item, "img"));
                i.put("name", text(item, "name"));
                i.put("description", text(item, "description"));
                list.add(i);
            }
        }
        m.put("list", list);
        return m;
    }

    /** The courses area of that server, to read what it holds. */
    public static CourseRoutes of(StubServer server) {
        return BY_SERVER.get(server);
    }

    /** The user's course records ({course_id, log_time, add_time}), the latest last. */
    public List<Map<String, Object>> records(String userId) {
        LinkedHashMap<String, Map<String, Object>> mine = records.computeIfAbsent(userId, id -> new LinkedHashMap<>());
        synchronized (mine) {
            return new ArrayList<>(mine.values());
        }
    }

    /** Every feedback kept, the oldest first. */
    public List<Map<String, Object>> feedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    /** Keeps where the video was left; without a login there is no one to keep it for. */
    private Object record(Call call) throws Fail {
        String courseId = call.need("course_id");
        course(courseId);
        String logTime = call.param("log_time");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("course_id", courseId);
        r.put("log_time", logTime == null || logTime.isEmpty() ? "0" : logTime);
        r.put("add_time", StudyRoutes.now());
        Users.User user = call.userOrNull();
        if (user != null) {
            LinkedHashMap<String, Map<String, Object>> mine = records.computeIfAbsent(user.id, id -> new LinkedHashMap<>());
            synchronized (mine) {
                mine.remove(courseId);
                mine.put(courseId, r);
            }
        }
        return r;
    }

    /** The user's courses, the latest record first. */
    private Object courseRecord(Call call) throws Fail {
        Users.User user = call.user();
        LinkedHashMap<String, Map<String, Object>> mine = records.computeIfAbsent(user.id, id -> new LinkedHashMap<>());
        List<Object> list = new ArrayList<>();
        synchronized (mine) {
            for (Map<String, Object> r : mine.values()) {
                Map<String, Object> bean = courseBean(courses.get((String) r.get("course_id")));
                bean.put("log_time", r.get("log_time"));
                bean.put("add_time", r.get("add_time"));
                list.add(0, bean);
            }
        }
        return list;
    }

    private Object feedback(Call call) throws Fail {
        Users.User user = call.user();
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("user_id", user.id);
        f.put("app_id", call.param("app_id"));
        f.put("type", call.need("type"));
        f.put("content", call.need("content"));
        f.put("add_time", StudyRoutes.now());
        synchronized (feedback) {
            f.put("id", feedback.size() + 1);
            feedback.add(f);
        }
        return f;
    }

    private JsonObject course(String id) throws Fail {
        JsonObject course = courses.get(id);
        if (course == null) {
            throw new Fail(1201, "no such course");
        }
        return course;
    }

    /** A course as the lists read it (CourseBean). */
    private Map<String, Object> courseBean(JsonObject course) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[]{"id", "title", "label", "author", "schedule", "description"}) {
            m.put(key, text(course, key));
        }
        m.put("img", url(course, "img"));
        return m;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private String url(JsonObject o, String key) {
        return o.has(key) ? server.files().url(o.get(key).getAsString()) : "";
    }
}
