/*
 * Walks the whole mock test through its screens. The path runs from the hint page through
 * listening with audio, speaking with recording and self-rating, reading passages and writing
 * tasks, to the result, the history list and the four-tab report. devices() sets what
 * Robolectric's media player and audio recorder report before each test, and played keeps every
 * source opened so assertPlaying can check the latest one. Server state is prepared by calling
 * exam routes as the user through begin and finish, saved answers are read back through
 * ExamRoutes, and served swaps one section's sessions while a body runs. Screens are driven by
 * tapping choices and filling blanks found by walking the view tree.
 */
package com.prilevik.ielts.view.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilevik.audio.XAudio;
import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.view.main.MainActivity;
import com.prilevik.ielts.view.model.hearning.ModelHearningFragment;
import com.prilevik.ielts.view.model.read.ModelReadFragment;
import com.prilevik.ielts.view.model.result.ModelResultActivity;
import com.prilevik.ielts.view.model.result.list.ModelResultListActivity;
import com.prilevik.ielts.view.model.speak.ModelSpeakFragment;
import com.prilevik.ielts.view.model.test.ModelTestActivity;
import com.prilevik.ielts.view.model.writing.ModelWritingFragment;
import com.prilevik.ielts.view.report.ReportActivity;
import com.prilevik.ielts.view.report.result.ReportResultActivity;
import com.prilevik.ielts.view.speak.record.SpeakRecordActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stub.ExamRoutes;
import stub.Files;
import stub.Users;

/** The full mock test, from its screens against the stand-in. */
public class MockTestTest extends AppTestCase {
    /**
     * Every clip reports 2000 ms, so tests wait CLIP or a multiple of it to let playback end.
     */
    private static final int CLIP = 2000;
    /**
     * Filled by the media info provider, in the order the app opens sources. Each test gets a
     * fresh list.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void devices() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(CLIP, 0);
        });
        // The microphone gives silence at its real pace (16 samples a millisecond).
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Takes size / 16 ms for size samples, which is 16000 samples a second. A
                // 1600-sample read therefore takes 100 ms.
                sleep(size / 16);
                // Reports the full count and leaves data unchanged, so every read looks complete.
                return size;
            }
        });
    }

    @Test
    public void studyTabOpensTheTestThenTheHistory() {
        Users.User user = loggedIn("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        // The first tap on practice_test opens the test. Once a result exists, the same tap opens
        // the history.
        click(main, R.id.practice_test);
        awaitStarted(ModelTestActivity.class);
        begin(user);
        finish(user);
        click(main, R.id.practice_test);
        awaitStarted(ModelResultListActivity.class);
    }

    @Test
    public void theTestStartsFromTheHintPageAndResumesAtItsSection() {
        Users.User user = loggedIn("13800000002");
        ModelTestActivity test = startTest();
        assertTrue(screen(test).contains(string(R.string.model_hearning)));
        // Starting from the hint page leaves the test in progress at category 1.
        assertEquals("1", call(user, "exam/is_cache").getAsJsonObject().get("cat_type").getAsString());
        // Moves the user's progress to section 3, so a fresh launch must skip listening and open
        // reading.
        call(user, "exam/section_list", "section_id", "3");
        ModelTestActivity again = launch(ModelTestActivity.class, null);
        idleUntil("reading", () -> fragment(again) instanceof ModelReadFragment);
        assertTrue(screen(again).contains(string(R.string.model_read)));
    }

    @Test
    public void listeningPlaysEachClipOnceAndKeepsEachSectionsAnswers() {
        Users.User user = loggedIn("13800000003");
        ModelTestActivity test = startTest();
        // Lets the first section's layout and playback start.
        idleFor(300);
        assertTrue(screen(test).contains("Section 1"));
        assertPlaying("audio/exam/listening-5101.wav");
        // Blanks are filled in view-tree order, so the first two answers go to 510101 and 510102.
        fill(test, "Baker", "three");
        // The index 0 picks the first button with this text when several share it.
        pick(test, "B.  double", 0);
        pick(test, "B.  card", 0);
        // Three clip lengths pass and the player must have stopped, so the clip is neither looped
        // nor replayed.
        idleFor(CLIP * 3);
        assertFalse(XAudio.getPlayer().isPlaying());
        click(test, R.id.next);
        // Two blanks and two choices make four answers. A choice is saved by its letter only, so
        // "B.  double" is saved as "B".
        idleUntil("section 1's answers", () -> exam().answers(user.id).size() == 4);
        assertEquals(Map.of("510101", "Baker", "510102", "three", "510103", "B", "510104", "B"), exam().answers(user.id));
        idleFor(300);
        assertTrue(screen(test).contains("Section 2"));
        assertPlaying("audio/exam/listening-5102.wav");
        fill(test, "A", "B", "sunset", "gate");
        pick(test, "B.  fires", 0);
        pick(test, "D.  drones", 0);
        click(test, R.id.next);
        // The last section is kept by the activity and sent when the speaking section arrives.
        idleUntil("speaking", () -> fragment(test) instanceof ModelSpeakFragment);
        // Five plus four makes nine: section 2's four blanks and one two-choice question are
        // added.
        idleUntil("section 2's answers", () -> exam().answers(user.id).size() == 9);
        assertEquals("B", exam().answers(user.id).get("510202"));
        // Two choices on one question are joined by "、" in the order they were picked.
        assertEquals("B、D", exam().answers(user.id).get("510205"));
    }

    @Test
    public void listeningMovesOnToASectionWithoutPart1() {
        Users.User user = loggedIn("13800000004");
        // Listening is given two sessions, the second without part1, so Next must cope with the
        // missing part.
        served("1", part3ThenNoPart1(), () -> {
            ModelTestActivity test = startTest();
            idleFor(300);
            click(test, R.id.next);
            // Even with nothing typed, the first session's five questions are each saved.
            idleUntil("the first section's answers", () -> exam().answers(user.id).size() == 5);
        });
    }

    @Test
    public void speakingRecordsEachQuestionUploadsThemAndAsksForARating() {
        Users.User user = loggedIn("13800000005");
        begin(user);
        call(user, "exam/section_list", "section_id", "2");
        ModelTestActivity test = launch(ModelTestActivity.class, null);
        idleUntil("speaking", () -> fragment(test) instanceof ModelSpeakFragment);
        String[] questions = {"4011", "4012", "4021", "4031", "4032"};
        for (String question : questions) {
            if (!question.equals("4021")) {
                // While a prompt plays the hint shows the playing state. CLIP + 100 ms lets the
                // prompt end and recording begin.
                assertEquals("正在播放语音", text(test, R.id.speak_hint));
                assertPlaying("audio/speaking/" + question + ".wav");
                idleFor(CLIP + 100);
            } else {
                // Question 4021 shows a "You should say" prompt instead of a playing state.
                assertTrue(text(test, R.id.hint_text).startsWith("You should say"));
            }
            assertTrue(XAudio.getRecord().isRecording());
            assertEquals("点击完成录音", text(test, R.id.speak_hint));
            // A 300 ms pause in real time lets the recorder's reads produce audio before the tap
            // stops recording.
            sleep(300);
            click(test, R.id.speak);
        }
        View grades = test.findViewById(R.id.grade_layout);
        idleUntil("the rating", () -> grades.getVisibility() == View.VISIBLE);
        click(test, R.id.speak);
        for (String question : questions) {
            JsonArray rows = call(user, "study/spoken_record", "question_id", question, "is_exam", "0").getAsJsonArray();
            assertEquals(1, rows.size());
            // Each question has exactly one upload, and its length is at least 1.
            assertTrue(rows.get(0).getAsJsonObject().get("length").getAsInt() >= 1);
        }
        click(test, R.id.next);
        // Next is refused with a toast until all four bars are rated.
        assertEquals("请先给自己打分", ShadowToast.getTextOfLatestToast());
        for (int bar : new int[] {R.id.delivery, R.id.use, R.id.topic, R.id.phonetics})
            ((ViewGroup) test.findViewById(bar)).getChildAt(2).performClick();
        assertEquals("7.00", text(test, R.id.sort));
        click(test, R.id.next);
        idleUntil("reading", () -> fragment(test) instanceof ModelReadFragment);
        // The speaking section is saved, as section 2, when the reading section arrives.
        assertTrue(sent("4031", "2"));
    }

    @Test
    public void readingKeepsEachPassagesAnswers() {
        Users.User user = loggedIn("13800000006");
        ModelTestActivity test = resumeAt(user, "3");
        pick(test, "B.  by pushing with their feet", 0);
        pick(test, "C.  1885", 0);
        pick(test, "FALSE", 0);
        // The second NOT GIVEN button, because the first belongs to the true/false question just
        // answered with FALSE.
        pick(test, "NOT GIVEN", 1);
        click(test, R.id.next);
        idleUntil("passage 1's answers", () -> exam().answers(user.id).size() == 4);
        assertEquals(Map.of("530101", "B", "530102", "C", "530103", "FALSE", "530104", "NOT GIVEN"), exam().answers(user.id));
        // Passage 1's question text is gone and Question 5 is shown, so Next moved on to passage
        // 2.
        assertFalse(screen(test).contains("How did riders"));
        assertTrue(screen(test).contains("Question 5"));
        fill(test, "replays", "words");
        click(test, R.id.next);
        idleUntil("writing", () -> fragment(test) instanceof ModelWritingFragment);
        // Passage 2 adds two blanks, so the count grows from 4 to 6.
        idleUntil("passage 2's answers", () -> exam().answers(user.id).size() == 6);
        assertEquals("replays", exam().answers(user.id).get("530201"));
        assertEquals("words", exam().answers(user.id).get("530202"));
    }

    @Test
    public void readingMovesOnToAPassageWithoutPart1() {
        Users.User user = loggedIn("13800000007");
        served("3", part3ThenNoPart1(), () -> {
            // Reading is given listening's two sessions, the second lacking part1. Next must still
            // save the first session's five answers.
            ModelTestActivity test = resumeAt(user, "3");
            click(test, R.id.next);
            idleUntil("the first passage's answers", () -> exam().answers(user.id).size() == 5);
        });
    }

    @Test
    public void writingSendsEveryTaskAndFinishingOpensTheResult() {
        Users.User user = loggedIn("13800000008");
        ModelTestActivity test = resumeAt(user, "4");
        idleFor(300);
        pick(test, "A.  Walking was the most common way to travel.", 0);
        pick(test, "B.  whereas", 0);
        click(test, R.id.next);
        idleFor(300);
        // On the last writing task the Next button reads Submit.
        assertEquals(string(R.string.submit), text(test, R.id.next));
        pick(test, "B.  I partly agree, because voluntary work builds skills but should not be forced.", 0);
        click(test, R.id.next);
        Intent result = awaitStarted(ModelResultActivity.class);
        assertTrue(test.isFinishing());
        assertTrue(sent("540201", "4"));
        // All three writing answers count: none wrong, band 9.
        idleUntil("the last task graded", () -> "0".equals(section(user, result.getStringExtra("ID"), 3, "error_count")));
        assertEquals("9.0", section(user, result.getStringExtra("ID"), 3, "score"));
    }

    @Test
    public void resultShowsEachSectionWithItsOwnEvaluation() {
        Users.User user = loggedIn("13800000009");
        begin(user);
        String id = finish(user, "510101", "Baker", "510102", "3", "510103", "B", "510104", "B", "510201", "A",
                "510202", "C", "510203", "sunset", "510204", "gate", "510205", "B、D");
        ModelResultActivity result = launch(ModelResultActivity.class, extras("ID", id));
        idleUntil("the result", () -> text(result, R.id.total_score).length() > 0);
        // Listening all right is band 9, the rest not done: (9 + 0 + 0 + 0) / 4 rounds to 2.5.
        assertEquals("2.5分", text(result, R.id.total_score));
        assertTrue(text(result, R.id.add_time).startsWith("评估时间："));
        int[][] rows = {{R.id.error_count1, R.id.score1, R.id.evaluation1, R.array.hearing},
                {R.id.error_count2, R.id.score2, R.id.evaluation2, R.array.speak},
                {R.id.error_count3, R.id.score3, R.id.evaluation3, R.array.read},
                {R.id.error_count4, R.id.score4, R.id.evaluation4, R.array.writing}};
        // Expected error count and score for each row. Listening has nothing wrong, while every
        // question of the others counts as wrong: 5 speaking, 6 reading and 3 writing.
        String[][] shown = {{"0", "9.0"}, {"5", "0.0"}, {"6", "0.0"}, {"3", "0.0"}};
        for (int i = 0; i < 4; i++) {
            assertEquals(shown[i][0], text(result, rows[i][0]));
            assertEquals(shown[i][1], text(result, rows[i][1]));
            String[] evaluations = RuntimeEnvironment.getApplication().getResources().getStringArray(rows[i][3]);
            // Listening's evaluation is the third entry of its string array. Each untouched
            // section shows the first entry of its own array.
            assertEquals(evaluations[i == 0 ? 2 : 0], text(result, rows[i][2]));
        }
        click(result, R.id.view_details);
        assertEquals(id, awaitStarted(ReportActivity.class).getStringExtra("ID"));
    }

    @Test
    public void historyListsTheResultsNewestFirstAndRetakes() {
        Users.User user = loggedIn("13800000010");
        begin(user);
        // The first attempt answers a single question. The second gives the full listening set
        // that scores 2.5.
        String first = finish(user, "510101", "Baker");
        begin(user);
        finish(user, "510101", "Baker", "510102", "3", "510103", "B", "510104", "B", "510201", "A",
                "510202", "C", "510203", "sunset", "510204", "gate", "510205", "B、D");
        ModelResultListActivity list = launch(ModelResultListActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        idleUntil("the rows", () -> rows.getChildCount() >= 2);
        // Newest first: the full attempt shows 2.5 and the one-answer attempt 0.5.
        assertEquals("2.5", text(rows.getChildAt(0), R.id.grade));
        assertEquals("0.5", text(rows.getChildAt(1), R.id.grade));
        rows.getChildAt(1).performClick();
        assertEquals(first, awaitStarted(ModelResultActivity.class).getStringExtra("ID"));
        // The action bar's menu text starts a new test.
        click(list, R.id.action_bar_menu_text);
        awaitStarted(ModelTestActivity.class);
    }

    @Test
    public void reportShowsFourTabsAndEachOpensItsDetails() {
        Users.User user = loggedIn("13800000011");
        begin(user);
        // A recording is stored and saved as the answer to 4011. The speaking tab later shows it
        // as 3s.
        server.files().put("rec/4011.wav", Files.wav(3));
        call(user, "study/spoken_up", "big_question_id", "401", "question_id", "4011", "is_exam", "0",
                "additional", server.cdnUrl() + "rec/4011.wav", "add_time", "1700000000000");
        // One answer each in listening, reading and writing, so each details screen counts one
        // right.
        String id = finish(user, "510101", "Baker", "530101", "B", "540101", "A");
        ReportActivity report = launch(ReportActivity.class, extras("ID", id));
        idleUntil("the listening tab", () -> page(report, 0).contains("Baker"));
        assertShows(page(report, 0), "Questions 1-2 | Details | 1 | Baker | Baker | 2 | 3|three");
        details(report, 0, ReportResultActivity.class, "Correct answers: 1/4");
        assertShows(page(report, 1), "Part 1 - Studies | Details | 1 | Part1 | 3s | 2 | Part1 | 0s");
        details(report, 1, SpeakRecordActivity.class, "What are you studying at the moment? | 3");
        assertShows(page(report, 2), "Questions 1-2 | Details | 1 | B | B | 2 | C");
        details(report, 2, ReportResultActivity.class, "Correct answers: 1/4");
        assertShows(page(report, 3), "Details | 1 | A | A | 3 | B");
        details(report, 3, ReportResultActivity.class, "Correct answers: 1/2");
    }

    @Test
    public void reportWithoutWritingRowsOffersNoWritingDetails() {
        Users.User user = loggedIn("13800000012");
        begin(user);
        String id = finish(user, "510101", "Baker");
        // An empty writing section gives the report no writing rows.
        served("4", new JsonArray(), () -> {
            ReportActivity report = launch(ReportActivity.class, extras("ID", id));
            idleUntil("the reading tab", () -> page(report, 2).contains("Questions 1-2"));
            // A real pause and then a short idle let late replies land before the check that the
            // writing tab stayed empty.
            sleep(300);
            idleFor(100);
            assertFalse(page(report, 3).contains("Details"));
        });
    }

    // ---- helpers

    private static ExamRoutes exam() {
        return ExamRoutes.of(server);
    }

    /** Listening's section 2, which has a part 3, then that section without its part 1. */
    private static JsonArray part3ThenNoPart1() {
        // Index 1 of listening's list is section 2. deepCopy keeps the shared JSON untouched when
        // part1 is removed.
        JsonObject withPart3 = exam().sections().getAsJsonArray("1").get(1).getAsJsonObject();
        JsonObject withoutPart1 = withPart3.deepCopy();
        withoutPart1.remove("part1");
        JsonArray sessions = new JsonArray();
        sessions.add(withPart3.deepCopy());
        sessions.add(withoutPart1);
        return sessions;
    }

    /** Runs the body while the stand-in serves these sessions as the section. */
    private static void served(String section, JsonArray sessions, Runnable body) {
        JsonObject sections = exam().sections();
        JsonArray kept = sections.getAsJsonArray(section);
        // JsonObject.add replaces the section's array. finally puts the kept array back even if
        // the body fails, so later tests see the original.
        sections.add(section, sessions);
        try {
            body.run();
        } finally {
            sections.add(section, kept);
        }
    }

    /** Whether the app sent saved answers holding this question, marked with this section id. */
    private static boolean sent(String question, String section) {
        // Matches raw JSON text in log lines tagged "----", so keys must appear exactly as
        // "id":"…" with no spaces.
        return ShadowLog.getLogsForTag("----").stream().anyMatch(log -> log.msg.contains("\"id\":\"" + question + "\"")
                && log.msg.contains("\"type_id\":\"" + section + "\""));
    }

    /** Opens the test with none in progress and starts it from the hint page. */
    private static ModelTestActivity startTest() {
        ModelTestActivity test = launch(ModelTestActivity.class, null);
        // The start button exists only once the hint page has loaded.
        idleUntil("the hint page", () -> test.findViewById(R.id.start) != null);
        click(test, R.id.start);
        idleUntil("listening", () -> fragment(test) instanceof ModelHearningFragment);
        return test;
    }

    /** Opens the test the user left at this section. */
    private static ModelTestActivity resumeAt(Users.User user, String section) {
        begin(user);
        call(user, "exam/section_list", "section_id", section);
        ModelTestActivity test = launch(ModelTestActivity.class, null);
        // Waits for both the fragment and its view, since the fragment's type depends on the
        // section asked for.
        idleUntil("section " + section, () -> fragment(test) != null && fragment(test).getView() != null);
        return test;
    }

    private static void begin(Users.User user) {
        // Asking for section 1 starts a test for this user.
        call(user, "exam/section_list", "section_id", "1");
    }

    /** Sends these answers (question id, answer, ...) and ends the test; returns the result's id. */
    private static String finish(Users.User user, String... answers) {
        JsonArray cache = new JsonArray();
        // Each pair of varargs becomes one object. For example, "510101", "Baker" gives
        // {"id":"510101","user_answer":"Baker"}. An odd count throws.
        for (int i = 0; i < answers.length; i += 2) {
            JsonObject answer = new JsonObject();
            answer.addProperty("id", answers[i]);
            answer.addProperty("user_answer", answers[i + 1]);
            cache.add(answer);
        }
        call(user, "exam/exam_cache", "exam_result", cache.toString());
        // set_exam_result ends the test, and its reply carries the new result_id.
        return call(user, "exam/set_exam_result").getAsJsonObject().get("result_id").getAsString();
    }

    /** A field of one section's row of a result, as the stand-in has it now. */
    private static String section(Users.User user, String id, int row, String field) {
        JsonObject result = call(user, "exam/exam_result_byid", "result_id", id).getAsJsonObject();
        // row indexes the result's list: 0 listening, 1 speaking, 2 reading, 3 writing, the same
        // order as the rows checked on the result screen.
        return result.getAsJsonArray("list").get(row).getAsJsonObject().get(field).getAsString();
    }

    private static Fragment fragment(ModelTestActivity test) {
        // The current section's fragment sits in frameLayout.
        return test.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** Waits for the app to start an activity of this type and returns its intent. */
    private static Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        // Takes the first non-null started intent, and it must belong to this type.
        idleUntil(type.getSimpleName(), () -> (started[0] = nextStarted()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Selects a report tab and returns the texts of its page. */
    private static String page(ReportActivity report, int tab) {
        return String.join(" | ", texts(pageView(report, tab)));
    }

    /** Selects a report tab and returns its page, the one laid out at that place. */
    private static View pageView(ReportActivity report, int tab) {
        ((ViewGroup) report.findViewById(R.id.tabLayout)).getChildAt(tab).performClick();
        // Lets the tab click settle the pager's scroll and layout.
        idleFor(100);
        ViewPager pager = report.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == tab * pager.getWidth()) return pager.getChildAt(i);
        throw new AssertionError("no page " + tab);
    }

    /** Taps the first "details" of a report tab and checks that the screen it opens shows this. */
    private static void details(ReportActivity report, int tab, Class<? extends Activity> type, String shows) {
        // topic_etails is the id as named. findViewById returns the first match on that page.
        pageView(report, tab).findViewById(R.id.topic_etails).performClick();
        Activity details = follow(awaitStarted(type), type);
        try {
            idleUntil(shows, () -> screen(details).contains(shows));
        } catch (AssertionError e) {
            // On timeout, the error message carries the whole details screen text.
            throw new AssertionError(screen(details), e);
        }
    }

    private static void assertShows(String screen, String part) {
        assertTrue(screen, screen.contains(part));
    }

    private void assertPlaying(String file) {
        assertTrue(XAudio.getPlayer().isPlaying());
        // The latest source opened must be the CDN URL plus this path.
        assertEquals(DataSource.toDataSource(server.cdnUrl() + file), played.get(played.size() - 1));
    }

    /** Types the answers into the screen's blanks, in order. */
    private static void fill(Activity activity, String... answers) {
        List<EditText> blanks = new ArrayList<>();
        views(activity.getWindow().getDecorView(), EditText.class, blanks);
        // More answers than blanks throws IndexOutOfBoundsException. With fewer answers, the
        // remaining blanks are left untouched.
        for (int i = 0; i < answers.length; i++) blanks.get(i).setText(answers[i]);
    }

    /** Taps the nth choice with this text. */
    private static void pick(Activity activity, String text, int nth) {
        List<CompoundButton> choices = new ArrayList<>();
        views(activity.getWindow().getDecorView(), CompoundButton.class, choices);
        // Keeps only buttons whose whole text equals the one given.
        choices.removeIf(choice -> !choice.getText().toString().equals(text));
        choices.get(nth).performClick();
    }

    private static <T extends View> void views(View view, Class<T> type, List<T> out) {
        // Collects depth-first, parent before children, so list order follows the view tree.
        // Unlike find, hidden views are included.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), type, out);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static Bundle extras(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    private static void idleFor(int ms) {
        // Advances the main looper's clock by ms and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void sleep(long ms) {
        try {
            // Real time passes here, unlike idleFor, which matters for work on other threads such
            // as the recorder's reads.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
