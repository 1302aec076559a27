/*
 * Covers the speaking screens under Robolectric: the menu, the mock exam with its audio prompts
 * and recorded answers, the exam records, and Part 1 and Part 2/3 practice. Before each test, a
 * microphone source is installed that yields a synthetic waveform only while the samples counter
 * is positive. speak(n) therefore feeds exactly n seconds and waits until the recorder has drained
 * them. Players are registered per URL with the length of the server's WAV file, and each source
 * is appended to played when it reaches its end; listen checks this after advancing the clock.
 * Uploaded recordings are read back from the server and checked by describe, and await reports the
 * screen and played list on a timeout.
 */
package com.prilevik.ielts.view.speak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prilevik.audio.XAudio;
import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.SpeakPart1Bean;
import com.prilevik.ielts.view.main.MainActivity;
import com.prilevik.ielts.view.myrecord.MyRecordActivity;
import com.prilevik.ielts.view.speak.list.SpeakListActivity;
import com.prilevik.ielts.view.speak.part1.SpeakPart1Activity;
import com.prilevik.ielts.view.speak.part1.content.SpeakPart1ContentActivity;
import com.prilevik.ielts.view.speak.part1.list.SpeakPart1ListActivity;
import com.prilevik.ielts.view.speak.part23.SpeakPart23Activity;
import com.prilevik.ielts.view.speak.part23.list.SpeakPart23ListActivity;
import com.prilevik.ielts.view.speak.past.SpeakPastActivity;
import com.prilevik.ielts.view.speak.past.list.SpeakPastListActivity;
import com.prilevik.ielts.view.speak.past.recordlist.SPRecordActivity;
import com.prilevik.ielts.view.speak.record.SpeakRecordActivity;
import com.prilevik.ielts.view.typelist.TypeListActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stub.Files;
import stub.SpeakRoutes;
import stub.Users;

/** The speaking menu, the speaking mock exam and its records, Part 1 and Part 2/3 practice. */
public class SpeakingTest extends AppTestCase {

    /** 16 kHz mono, as the recorder asks for: the samples of one second. */
    private static final int SECOND = 16000;

    /** The microphone: hands out the samples it is given, then waits for more. */
    private final AtomicInteger samples = new AtomicInteger();
    /** The sources the player played to their end, in order. */
    private final List<String> played = new ArrayList<>();

    @Before
    public void devices() {
        // Grants RECORD_AUDIO so recording can start without any permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Hands out the smaller of what the read asks for and what is left. For example,
                // speak(2) sets 32000, and a 1024-sample read takes 1024, leaving 30976.
                int n = Math.min(size, samples.get());
                // With nothing to hand out, it sleeps briefly and returns 0, so the recorder's
                // read loop doesn't spin at full speed while the test waits.
                if (n == 0) {
                    try {
                        Thread.sleep(10); // SystemClock.sleep would only move Robolectric's clock
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait early with no samples.
                        return 0;
                    }
                    return 0;
                }
                // Writes a sawtooth that rises from 0 to 12600 every 64 samples, so the recording
                // is not silence.
                for (int i = 0; i < n; i++) buffer[offset + i] = (short) (i % 64 * 200);
                // Subtracts what was handed out; speak waits for this counter to reach 0 to know
                // the recorder has read everything.
                samples.addAndGet(-n);
                return n;
            }
        });
    }

    @Test
    public void speakingMenuOpensTheMockExamAndBothPractices() {
        loggedIn("13700000021");
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.title_speak);
        SpeakListActivity menu = follow(nextStarted(), SpeakListActivity.class);
        assertEquals("Speaking practice", title(menu));
        click(menu, R.id.item1);
        assertEquals("Mock exam", title(follow(nextStarted(), SpeakPastListActivity.class)));
        // Every item is tapped from the same menu. Both practice lists are opened before waiting,
        // so one await covers both loads.
        click(menu, R.id.item2);
        TypeListActivity part1 = follow(nextStarted(), TypeListActivity.class);
        click(menu, R.id.item3);
        TypeListActivity part23 = follow(nextStarted(), TypeListActivity.class);
        await(part1, "the categories", () -> shown(part1).contains("Work and home") && shown(part23).contains("People and learning"));
        assertEquals("Speaking(Part 1)", title(part1));
        assertEquals("Speaking(Part 2 & 3)", title(part23));
    }

    @Test
    public void previewShowsTheExamAndExchangeHandsOutAnother() {
        loggedIn("13700000022");
        SpeakPastListActivity preview = preview();
        assertTrue(shown(preview), shown(preview).contains("Part1(2 questions) | Daily routine | Part2(1 questions) | A memorable trip | Part3(2 questions) | Travel"));
        // Exchange fetches another exam from the server, here one with a one-question Part 1 and a
        // Part 2.
        click(preview, R.id.exchange);
        await(preview, "another exam", () -> shown(preview).contains("Part1(1 questions) | Music | Part2(1 questions) | A useful object"));
        click(preview, R.id.lets_get_started);
        Intent start = nextStarted();
        assertEquals(SpeakPastActivity.class.getName(), start.getComponent().getClassName());
        // The started exam carries its part ids joined by commas in ID, the same form the leaving
        // test passes in directly.
        assertEquals("321,322,323", start.getStringExtra("ID"));
        assertEquals("Mock exam", start.getStringExtra("TITLE"));
        // The action bar menu opens the exam records screen.
        click(preview, R.id.action_bar_menu);
        follow(nextStarted(), SPRecordActivity.class);
    }

    @Test
    public void takingTheMockExamRecordsEveryAnswerAndUploadsThemAll() {
        Users.User user = loggedIn("13700000023");
        // Only prompts with audio are registered here; the Part 2 cue card, 3121, is answered
        // without listening to anything.
        for (String q : new String[] {"3111", "3112", "3131", "3132"}) playable(audio(q));
        SpeakPastListActivity preview = preview();
        click(preview, R.id.lets_get_started);
        SpeakPastActivity exam = follow(nextStarted(), SpeakPastActivity.class);
        // Tapped first so each question's text is on screen, which the awaits below look for.
        click(exam, R.id.display_voice_text);
        // Part 1 answers wait 1000 ms of preparation after their audio; Part 3 answers are
        // recorded straight away, hence a delay of 0.
        answerAfterAudio(exam, "3111", "What time do you usually get up?", 1000, 1);
        answerAfterAudio(exam, "3112", "Do you prefer mornings or evenings?", 1000, 2);
        await(exam, "the cue card", () -> shown(exam).contains("Describe a trip you remember well."));
        assertTrue(shown(exam).contains("You should say: where you went;"));
        // The cue card has no prompt audio, so its 3-second answer is recorded at once.
        answer(exam, 3);
        answerAfterAudio(exam, "3131", "Why do people like to travel abroad?", 0, 1);
        answerAfterAudio(exam, "3132", "How has tourism changed in your country?", 0, 2);
        // Waits for the toast that follows the uploads at the end of the exam.
        await(exam, "the uploads", () -> "保存录音成功".equals(ShadowToast.getTextOfLatestToast()));
        click(exam, R.id.speak); // the exam is over: a further tap answers nothing
        // Every prompt played to its end exactly once, in exam order; playable's de-duplication
        // keeps this list exact.
        assertEquals(List.of(audio("3111"), audio("3112"), audio("3131"), audio("3132")), played);
        List<SpeakRoutes.Recording> kept = SpeakRoutes.recordingsOf(server, user.id);
        // Five answers, each with the seconds spoken: 1 and 2 in Part 1, 3 for the cue card, 1 and
        // 2 in Part 3. describe also checks each length against the WAV stored at its URL.
        assertEquals(List.of("311/3111 1s", "311/3112 2s", "312/3121 3s", "313/3131 1s", "313/3132 2s"), describe(kept));
        for (SpeakRoutes.Recording r : kept) {
            // All recordings of one exam share a group id, and each is stored under a path built
            // from the user, its big question and its question.
            assertEquals(kept.get(0).groupId, r.groupId);
            assertTrue(r.url, r.url.startsWith(server.cdnUrl() + "ielts/speaking/user/" + user.id + "/study/" + r.bigQuestionId + "/question/" + r.questionId + "/"));
        }
    }

    @Test
    public void aMockExamOfPart1AloneEndsAfterItsLastAnswer() {
        loggedIn("13700000029");
        for (String q : new String[] {"3111", "3112"}) playable(audio(q));
        // Launched directly with a single part id, so once Part 1's two answers are in, the exam
        // has nothing left to answer.
        SpeakPastActivity exam = launch(SpeakPastActivity.class, extras("ID", "311"));
        click(exam, R.id.display_voice_text);
        answerAfterAudio(exam, "3111", "What time do you usually get up?", 1000, 1);
        answerAfterAudio(exam, "3112", "Do you prefer mornings or evenings?", 1000, 1);
        click(exam, R.id.speak); // the exam is over: a further tap answers nothing
    }

    @Test
    public void mockExamRecordsListTheExamsAndPlayAnExamsRecordings() throws IOException {
        Users.User user = loggedIn("13700000024");
        // Registers an exam through the API, then two recordings of 4 and 5 seconds, so the
        // records screen has one exam with a Part 1 and a Part 2 to list.
        post(user, "study/spoken_exam");
        upload(user, "311", "3111", 4);
        upload(user, "312", "3121", 5);
        SPRecordActivity records = launch(SPRecordActivity.class, null);
        await(records, "the exams taken", () -> shown(records).contains("Part1(2道题) | Daily routine | Part2(1道题) | A memorable trip"));
        // The row must start with a timestamp shaped yyyy-MM-dd HH:mm; the regex checks its form
        // without fixing its value.
        assertTrue(shown(records), shown(records).matches("Back \\| 录音记录 \\| \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d \\| Part1.*"));
        clickText(records, "Daily routine");
        SpeakRecordActivity exam = follow(nextStarted(), SpeakRecordActivity.class);
        await(exam, "the recordings", () -> shown(exam).contains("Part1 | What time do you usually get up? | 4 | Part2 | Describe a trip you remember well. | You should say: where you went;"));
        assertTrue(shown(exam), shown(exam).contains("why you remember it. | 5"));
        List<SpeakRoutes.Recording> kept = SpeakRoutes.recordingsOf(server, user.id);
        // The second recording kept is the 5-second one. Its row is found through the text "5",
        // and that row's own speak button plays it.
        playable(kept.get(1).url);
        ((ViewGroup) textView(exam, "5").getParent()).findViewById(R.id.speak).performClick();
        listen(kept.get(1).url);
    }

    @Test
    public void part1PracticeRecordsUploadsAndListsTheQuestionsRecordings() {
        Users.User user = loggedIn("13700000025");
        TypeListActivity categories = practice(R.id.item2, "Work and home");
        clickText(categories, "Work and home");
        SpeakPart1ListActivity topics = follow(nextStarted(), SpeakPart1ListActivity.class);
        await(topics, "the topics", () -> shown(topics).contains("Hometown"));
        clickText(topics, "Hometown");
        SpeakPart1ContentActivity questions = follow(nextStarted(), SpeakPart1ContentActivity.class);
        await(questions, "the questions", () -> shown(questions).contains("Hometown | Where is your hometown? | What do you like most about it?"));
        clickText(questions, "What do you like most about it?");
        SpeakPart1Activity question = follow(nextStarted(), SpeakPart1Activity.class);
        assertEquals("Back | Hometown | What do you like most about it?", shown(question));
        // The first tap starts recording, speak feeds two seconds, and the second tap stops and
        // uploads.
        click(question, R.id.speak);
        speak(2);
        click(question, R.id.speak);
        // Once uploaded, the recording is listed by its length as 2'.
        await(question, "the recording listed", () -> shown(question).contains("2'"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        List<SpeakRoutes.Recording> kept = SpeakRoutes.recordingsOf(server, user.id);
        // 3012 under topic 301 is the question tapped, the second on the Hometown list.
        assertEquals(List.of("301/3012 2s"), describe(kept));
        playable(kept.get(0).url);
        ((ViewGroup) textView(question, "2'").getParent()).findViewById(R.id.speak).performClick();
        listen(kept.get(0).url);
    }

    @Test
    public void part23PracticeCountsDownRecordsUploadsAndListsMyRecords() throws IOException {
        Users.User user = loggedIn("13700000026");
        TypeListActivity categories = practice(R.id.item3, "People and learning");
        clickText(categories, "People and learning");
        SpeakPart23ListActivity topics = follow(nextStarted(), SpeakPart23ListActivity.class);
        await(topics, "the topics", () -> shown(topics).contains("共2题 | Describe a teacher who helped you | A helpful teacher | Discussion about schools and learning | Education"));
        clickText(topics, "A helpful teacher");
        SpeakPart23Activity topic = follow(nextStarted(), SpeakPart23Activity.class);
        await(topic, "the topic", () -> shown(topic).contains("My recordings X 0"));
        assertTrue(shown(topic), shown(topic).contains("Part 2 | You should say: who this teacher was"));
        click(topic, R.id.speak);
        // Tapping speak1 during the 3-second countdown only shows a wait toast.
        click(topic, R.id.speak1);
        assertEquals("Please wait", ShadowToast.getTextOfLatestToast());
        // The countdown runs on the main looper's clock, so advancing it 3 seconds starts the
        // recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Recording started", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two clock seconds into recording, speak1's text reads 2.
        assertEquals("2", ((TextView) topic.findViewById(R.id.speak1)).getText().toString());
        speak(3);
        click(topic, R.id.speak1);
        await(topic, "the new count", () -> shown(topic).contains("My recordings X 1"));
        // Stopping hides the recording panel.
        assertEquals(View.GONE, topic.findViewById(R.id.speak_layout).getVisibility());
        assertEquals(List.of("302/3021 3s"), describe(SpeakRoutes.recordingsOf(server, user.id)));
        click(topic, R.id.myrecord);
        MyRecordActivity mine = follow(nextStarted(), MyRecordActivity.class);
        await(mine, "my recordings", () -> shown(mine).contains("3'"));
        // A 7-second recording made elsewhere appears only after a refresh, listed above the
        // 3-second one.
        upload(user, "302", "3021", 7);
        pullToRefresh(mine.findViewById(R.id.recyclerView));
        SwipeRefreshLayout layout = mine.findViewById(R.id.swipeRefreshLayout);
        // Also waits for the spinner to stop, so the refresh has fully finished before the test
        // ends.
        await(mine, "the refreshed list", () -> shown(mine).matches("Back \\| My recordings \\| 7' \\| .* \\| 3' \\| .*") && !layout.isRefreshing());
    }

    @Test
    public void aSecondPart23RoundAlsoWaitsForItsCountdown() {
        Users.User user = loggedIn("13700000028");
        SpeakPart23Activity topic = launch(SpeakPart23Activity.class, extras("ID", "302"));
        await(topic, "the topic", () -> shown(topic).contains("My recordings X 0"));
        click(topic, R.id.speak);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        speak(2);
        click(topic, R.id.speak1);
        await(topic, "the first recording", () -> shown(topic).contains("My recordings X 1"));
        click(topic, R.id.speak);
        // A second round must run the countdown again rather than start recording at once; the
        // wait toast proves it did.
        click(topic, R.id.speak1);
        assertEquals("Please wait", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        speak(1);
        click(topic, R.id.speak1);
        await(topic, "the second recording", () -> shown(topic).contains("My recordings X 2"));
        // Both rounds are kept under the same question, in the order they were made.
        assertEquals(List.of("302/3021 2s", "302/3021 1s"), describe(SpeakRoutes.recordingsOf(server, user.id)));
    }

    /** No recording starts after the exam's or Part 2/3's screen is left, and one under way stops. */
    @Test
    public void leavingAScreenStopsItsRecordingAndUploadsNothing() {
        Users.User user = loggedIn("13700000027");
        playable(audio("3111"));
        // Uses a controller so the test can drive pause and stop itself.
        ActivityController<SpeakPastActivity> exam = start(SpeakPastActivity.class, new Intent().putExtra("ID", "311,312,313"));
        await(exam.get(), "the first question", () -> shown(exam.get()).endsWith("正在播放语音"));
        listen(audio("3111"));
        // Stops the exam right after the first prompt has played. The 2 seconds cover the
        // preparation during which recording would otherwise have begun.
        exam.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(XAudio.getRecord().isRecording());
        // A question bean parsed from JSON, passed as the CLASS extra the Part 1 screen reads.
        SpeakPart1Bean.ListBean question = new Gson().fromJson("{\"id\":\"3011\",\"question\":\"Where?\"}", SpeakPart1Bean.ListBean.class);
        ActivityController<SpeakPart1Activity> practice = start(SpeakPart1Activity.class,
                new Intent().putExtra("ID", "301").putExtra("CLASS", question));
        click(practice.get(), R.id.speak);
        assertTrue(XAudio.getRecord().isRecording());
        practice.pause().stop();
        assertFalse(XAudio.getRecord().isRecording());
        ActivityController<SpeakPart23Activity> topic = start(SpeakPart23Activity.class, new Intent().putExtra("ID", "302"));
        await(topic.get(), "the topic", () -> shown(topic.get()).contains("My recordings X 0"));
        click(topic.get(), R.id.speak);
        // Destroyed during the countdown; the 3 seconds would have started a recording had the
        // countdown outlived the screen.
        topic.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(XAudio.getRecord().isRecording());
        // None of the three screens uploaded anything.
        assertEquals(List.of(), SpeakRoutes.recordingsOf(server, user.id));
    }

    @Test
    public void part23MyRecordingsWaitsForTheTopic() {
        // No user is logged in, so the lapsed session opens the login screen. Until the topic has
        // loaded, My recordings must start nothing.
        SpeakPart23Activity topic = launch(SpeakPart23Activity.class, extras("ID", "302"));
        await(topic, "the login screen the lapsed session opens", () -> nextStarted() != null);
        click(topic, R.id.myrecord);
        assertNull(nextStarted());
    }

    // ---- helpers

    private static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume; the controller is returned so
        // tests can drive the rest of the lifecycle.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
    }

    private SpeakPastListActivity preview() {
        SpeakPastListActivity preview = launch(SpeakPastListActivity.class, extras("TITLE", "Mock exam"));
        // Each part header contains "questions)" once the exam has loaded.
        await(preview, "the exam", () -> shown(preview).contains("questions)"));
        return preview;
    }

    /** The practice list the speaking menu's item opens, once it shows the category. */
    private TypeListActivity practice(int item, String category) {
        SpeakListActivity menu = launch(SpeakListActivity.class, null);
        click(menu, item);
        TypeListActivity list = follow(nextStarted(), TypeListActivity.class);
        await(list, "the categories", () -> shown(list).contains(category));
        return list;
    }

    /** A mock exam question: its audio plays to its end, then (after the delay) the answer is recorded. */
    private void answerAfterAudio(SpeakPastActivity exam, String id, String question, int delay, int seconds) {
        // While the prompt plays, speak is disabled, so an answer can't start over the audio.
        await(exam, question, () -> shown(exam).contains(question + " | 正在播放语音"));
        assertFalse(exam.findViewById(R.id.speak).isEnabled());
        listen(audio(id));
        if (delay > 0) {
            // A positive delay means a preparation phase comes first; advancing the clock by that
            // delay ends it.
            assertTrue(shown(exam), shown(exam).endsWith("正在准备录音"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
        }
        answer(exam, seconds);
    }

    private void answer(SpeakPastActivity exam, int seconds) {
        // The screen must show the tap-to-finish prompt, meaning recording is under way before
        // samples are fed.
        assertTrue(shown(exam), shown(exam).endsWith("点击完成录音"));
        speak(seconds);
        click(exam, R.id.speak);
    }

    /** Lets the player play this source to its end. */
    private void listen(String url) {
        // Advances the clock by the file's whole seconds, for example 2000 ms for a 2-second file.
        // That is long enough for the end event scheduled 1 ms before the duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Files.wavSeconds(file(url)) * 1000L));
        assertEquals(url, played.get(played.size() - 1));
    }

    /** Speaks into the microphone for that long, and waits until the recorder has read it all. */
    private void speak(int seconds) {
        // For example, speak(3) offers 48000 samples.
        samples.set(seconds * SECOND);
        idleUntil("the recorder to read", () -> samples.get() == 0);
    }

    /** The player can play this stand-in file, for as long as it lasts; a play to its end is noted. */
    private void playable(String url) {
        // The duration in milliseconds comes from the server file's WAV length; the second
        // argument is a preparation delay of 0.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(Files.wavSeconds(file(url)) * 1000, 0);
        // Robolectric runs an event twice: note it once.
        info.scheduleEventAtOffset(info.duration - 1, (player, shadow) -> {
            // Skips the source only when it repeats the last entry, so a source played again later
            // is still recorded.
            if (played.isEmpty() || !played.get(played.size() - 1).equals(url)) played.add(url);
        });
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), info);
    }

    private static byte[] file(String url) {
        // Strips the CDN prefix to get the key into the server's file map; fails if the server
        // holds no such file.
        byte[] bytes = server.files().get(url.substring(server.cdnUrl().length()));
        if (bytes == null) fail("the stand-in holds no " + url);
        return bytes;
    }

    private static String audio(String questionId) {
        // Prompt audio lives under audio/speaking/ on the CDN, named by question id.
        return server.cdnUrl() + "audio/speaking/" + questionId + ".wav";
    }

    /** Each recording as "big_question_id/question_id <length of the file at its URL>s", checked against its record. */
    private static List<String> describe(List<SpeakRoutes.Recording> recordings) {
        List<String> out = new ArrayList<>();
        for (SpeakRoutes.Recording r : recordings) {
            // The length the server recorded must equal the seconds of the WAV actually stored.
            assertEquals(Files.wavSeconds(file(r.url)), r.length);
            out.add(r.bigQuestionId + "/" + r.questionId + " " + r.length + "s");
        }
        return out;
    }

    /** A recording made elsewhere: the WAV file put on the stand-in, then reported with study/spoken_up. */
    private static void upload(Users.User user, String bigQuestionId, String questionId, int seconds) throws IOException {
        // nanoTime makes each key unique, so repeated uploads for one question don't overwrite
        // each other.
        String key = "elsewhere/" + questionId + "/" + System.nanoTime() + ".wav";
        server.files().put(key, Files.wav(seconds));
        post(user, "study/spoken_up", "big_question_id", bigQuestionId, "question_id", questionId,
                "additional", server.files().url(key), "add_time", String.valueOf(System.currentTimeMillis()));
    }

    private static void post(Users.User user, String route, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // params alternate name and value, so their count must be even.
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        // The token and uid headers make the request as this user.
        Request request = new Request.Builder().url(server.apiUrl() + route)
                .header("token", user.token).header("uid", user.id).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            // Any reply not starting with code 0 fails the test with the route and body.
            if (!body.startsWith("{\"code\":0")) fail(route + ": " + body);
        }
    }

    private static android.os.Bundle extras(String key, String value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The texts on the screen, each on one line. */
    private static String shown(Activity activity) {
        List<String> out = new ArrayList<>();
        // Each text is trimmed and its internal whitespace collapsed, so multi-line texts compare
        // as one line.
        for (String text : texts(activity.getWindow().getDecorView())) out.add(text.trim().replaceAll("\\s+", " "));
        return String.join(" | ", out);
    }

    /** Idles until the condition holds; on a timeout, tells what the screen shows. */
    private void await(Activity activity, String what, BooleanSupplier condition) {
        try {
            idleUntil(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ": " + shown(activity) + "; played " + played);
        }
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.action_bar_title)).getText().toString();
    }

    private static TextView textView(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the loop keeps only an exact
        // trimmed match. The list is cast through List<?> to fit the ArrayList parameter.
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found)
            if (((TextView) view).getText().toString().trim().equals(text)) return (TextView) view;
        throw new AssertionError("no \"" + text + "\" on " + shown(activity));
    }

    /** Taps the list row that shows this text. */
    private static void clickText(Activity activity, String text) {
        View view = textView(activity, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pulls the list down, as a finger would, and lets go; then tells the app, as the spinner does once
     * it has settled (an animation Robolectric never draws).
     */
    private static void pullToRefresh(View list) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Presses near the top centre, then moves down in 20 px steps to 600, with event times 20
        // ms apart.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20)
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        // Releasing at 600 px, well past the trigger distance, must leave the layout refreshing.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, 600, 0));
        assertTrue(layout.isRefreshing());
        try {
            // The listener is a private field, so a missing field surfaces as an AssertionError
            // rather than a skipped refresh.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
