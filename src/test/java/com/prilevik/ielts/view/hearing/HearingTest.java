/*
 * Drives the three listening-practice screens: the menu and its type lists, past papers whose
 * section audio is downloaded before use, topic practice with its saved record, and question-type
 * practice part by part. Before each test, a media info provider records every data source the app
 * hands to the media player and gives each one 3000 ms of play. Tests can therefore check which
 * audio was set and in what order, and can advance the looper past a track's end. Helpers find
 * widgets by their visible text and climb to the clickable row. They click and then drain the main
 * looper so posted work has run before the next assertion.
 */
package com.prilevik.ielts.view.hearing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prilevik.audio.XAudio;
import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.utils.FileUtils;
import com.prilevik.ielts.utils.SPUtils;
import com.prilevik.ielts.view.hearing.classify.HearingClassifyActivity;
import com.prilevik.ielts.view.hearing.list.HearingListActivity;
import com.prilevik.ielts.view.hearing.past.HearingPastActivity;
import com.prilevik.ielts.view.hearing.past.test.HearingPastTestActivity;
import com.prilevik.ielts.view.hearing.topic.HearingTopicActivity;
import com.prilevik.ielts.view.typelist.TypeListActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stub.StudyRoutes;
import stub.Users;

/** Listening practice against the stand-in, answered through the question widgets. */
public class HearingTest extends AppTestCase {
    /** Every source the app gave the player, in order. */
    private final List<DataSource> played = new ArrayList<>();

    /**
     * Runs before each test, pointing the provider at this test instance's own played list.
     */
    @Before
    public void audio() {
        // The provider is asked once for each data source the app sets, so played grows by one
        // entry per track change, not per play or resume; a paused track that is resumed adds
        // nothing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // 3000 ms duration and 0 ms preparation delay: each track completes 3000 ms of looper
            // time after it starts, which is what the idle(3100) and idle(2100) steps below count
            // against.
            return new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
    }

    /**
     * Each of the menu's three items opens a TypeListActivity, and typeList then taps one row and
     * checks the started intent; only the third list is kept, to check that its rows show both
     * question types in order.
     */
    @Test
    public void theMenuOpensTheThreeListsAndEachRowItsPractice() {
        loggedIn("13900000013");
        HearingListActivity menu = launch(HearingListActivity.class, null);
        assertEquals("Listening practice", text(menu, R.id.action_bar_title));
        typeList(menu, R.id.item1, "Listening - past papers", "Listening Papers Vol. 1", HearingPastTestActivity.class, "1");
        typeList(menu, R.id.item2, "Listening - by topic", "Campus life", HearingTopicActivity.class, "21");
        TypeListActivity types = typeList(menu, R.id.item3, "Listening - by question type", "Single choice",
                HearingClassifyActivity.class, "31");
        assertTrue(screen(types).contains("Single choice | Form completion"));
    }

    /**
     * A section is fetched on the first tap, opened on a later tap once its audio is on disk, then
     * answered, paused and resumed, submitted and replayed from the result.
     */
    @Test
    public void aSectionIsDownloadedThenAnsweredWhileItPlaysThenGraded() throws Exception {
        loggedIn("13900000014");
        HearingPastTestActivity papers = launch(HearingPastTestActivity.class, extras("1"));
        idleUntil("the sections", () -> screen(papers).contains("Section 2"));
        assertTrue(screen(papers).contains("Test 1 | Section 1 | Form completion | Section 2 | Matching"));
        // Where the test expects the unzipped section audio under the listening cache directory;
        // the same path is later checked as the player's data source.
        File audio = new File(FileUtils.getListenerCacheDir(papers), "p1t1s1/p1t1s1.wav");
        View section = tap(papers.getWindow().getDecorView(), "Section 1");
        // The row's download icon is cleared once the archive has been unpacked, so a null
        // drawable is the signal that the file is ready.
        idleUntil("the unzipped audio", () -> ((ImageView) section.findViewById(R.id.download)).getDrawable() == null);
        assertArrayEquals(server.files().get("audio/listening/p1t1s1.wav"), Files.readAllBytes(audio.toPath()));
        // The first tap only downloads; no paper screen has been started yet.
        assertNull(nextStarted());

        // A fresh launch reads what is on disk: Section 2 still shows its download icon, Section 1
        // shows none, and tapping Section 1 now opens the paper instead of downloading.
        HearingPastTestActivity again = launch(HearingPastTestActivity.class, extras("1"));
        idleUntil("the sections", () -> screen(again).contains("Section 2"));
        assertTrue(((ImageView) row(again.getWindow().getDecorView(), "Section 2").findViewById(R.id.download)).getDrawable() != null);
        assertNull(((ImageView) tap(again.getWindow().getDecorView(), "Section 1").findViewById(R.id.download)).getDrawable());
        // The paper is started after the tap has been handled, so the test waits for a pending
        // activity start before taking it.
        idleUntil("the paper", () -> shadowOf(papers.getApplication()).peekNextStartedActivity() != null);
        HearingPastActivity paper = follow(nextStarted(), HearingPastActivity.class);
        closeHint(false);
        assertEquals("真题模拟听力", text(paper, R.id.action_bar_title));
        // Closing the hint starts playback straight away, and the source is the local file path
        // rather than a URL.
        assertTrue(XAudio.getPlayer().isPlaying());
        assertEquals(DataSource.toDataSource(audio.getAbsolutePath()), played.get(played.size() - 1));
        View questions = paper.findViewById(R.id.answer_layout);
        // Three typed blanks and four option taps; the last two taps both answer the multi-answer
        // question shown in the result as 6-7.
        type(questions, "harper", "07700900123", "tennis");
        tap(questions, "B.  8 am");
        tap(questions, "C.  a letter from a doctor");
        tap(questions, "D.  lockers");
        tap(questions, "B.  parking");
        // Play toggles: the first click pauses, the second resumes the same track without setting
        // a new source.
        click(paper, R.id.play);
        assertFalse(XAudio.getPlayer().isPlaying());
        click(paper, R.id.play);
        assertTrue(XAudio.getPlayer().isPlaying());

        // Submitting stops the audio and puts the result fragment into frameLayout; 4/6 means two
        // of the six answers were marked wrong.
        click(paper, R.id.next);
        assertFalse(XAudio.getPlayer().isPlaying());
        View result = paper.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
        assertEquals("Answer results", text(paper, R.id.action_bar_title));
        assertEquals("Correct answers: 4/6", ((TextView) result.findViewById(R.id.result)).getText().toString());
        assertTrue(screen(paper).contains("My answers: 6-7.  D、B    "));
        // From here played counts only the sources set by the result screen's own player.
        played.clear();
        press(result.findViewById(R.id.play));
        assertTrue(XAudio.getPlayer().isPlaying());
        // Worked timing: 1000 ms played, then pause and resume, then 2100 ms more reaches 3100 ms,
        // past the 3000 ms track, so playback has ended; the next press sets the file again, which
        // is why played holds the same path twice.
        idle(1000);
        press(result.findViewById(R.id.play));
        assertFalse(XAudio.getPlayer().isPlaying());
        press(result.findViewById(R.id.play));
        assertTrue(XAudio.getPlayer().isPlaying());
        idle(2100);
        press(result.findViewById(R.id.play));
        assertTrue(XAudio.getPlayer().isPlaying());
        assertEquals(List.of(DataSource.toDataSource(audio.getAbsolutePath()), DataSource.toDataSource(audio.getAbsolutePath())), played);
    }

    /**
     * Scrolling the list to the bottom and back recycles the test rows; the screen text checks
     * that each rebound test still shows its own section and question type and not another row's.
     */
    @Test
    public void eachTestKeepsItsOwnSectionsAsTheListScrolls() {
        loggedIn("13900000141");
        HearingPastTestActivity papers = launch(HearingPastTestActivity.class, extras("3"));
        idleUntil("the tests", () -> screen(papers).contains("Test 1"));
        RecyclerView tests = papers.findViewById(R.id.recyclerView);
        tests.scrollBy(0, 10_000);
        assertTrue(screen(papers).endsWith("Test 5 | Section 1 | Multiple choice | Test 6 | Section 1 | Note completion"));
        tests.scrollBy(0, -10_000);
        assertTrue(screen(papers).contains("Test 1 | Section 1 | Form completion | Test 2 | Section 1 | Matching | Test 3"));
    }

    /**
     * Topic practice: the two audio parts play back to back, the answers are graded and saved to
     * the server, then the same topic is done again and finally swapped for another.
     */
    @Test
    public void aTopicIsAnsweredSavedDoneAgainAndSwappedForAnother() {
        Users.User user = loggedIn("13900000017");
        HearingTopicActivity topic = launch(HearingTopicActivity.class, extras("21"));
        closeHint(false);
        idleUntil("the questions", () -> screen(topic).contains("Questions 1-2"));
        String first = server.cdnUrl() + "audio/listening/topic-1201a.wav";
        String second = server.cdnUrl() + "audio/listening/topic-1201b.wav";
        // Only the first part has been set so far; with a 0 ms preparation delay it starts at
        // once.
        assertEquals(List.of(DataSource.toDataSource(first)), played);
        // 3100 ms passes the first part's 3000 ms end, so the app has moved on to the second part;
        // 3000 ms more ends the second, nothing follows, and the player is stopped.
        idle(3100);
        assertEquals(List.of(DataSource.toDataSource(first), DataSource.toDataSource(second)), played);
        idle(3000);
        assertFalse(XAudio.getPlayer().isPlaying());
        View questions = topic.findViewById(R.id.answer_layout);
        type(questions, "Student", "2nd");
        tap(questions, "A.  two hours");

        click(topic, R.id.next);
        View result = topic.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
        assertEquals("Correct answers: 3/3", ((TextView) result.findViewById(R.id.result)).getText().toString());
        // The record is saved after the result is shown, so the test polls the server until it
        // appears, then checks the score and the answers keyed by question id.
        idleUntil("the record", () -> StudyRoutes.record(server, user.id, "1", "12011") != null);
        JsonObject record = StudyRoutes.record(server, user.id, "1", "12011");
        assertEquals("3/3", record.get("record").getAsString());
        assertEquals("{\"120101\":\"Student\",\"120102\":\"2nd\",\"120103\":\"A\"}", record.get("answers").toString());
        // Replay trace: play, 1000 ms, pause, resume; then 5500 ms covers the remaining 2000 ms of
        // the first part and all 3000 ms of the second, so by the last press the list reads first,
        // second, first.
        played.clear();
        press(result.findViewById(R.id.play));
        idle(1000);
        press(result.findViewById(R.id.play));
        press(result.findViewById(R.id.play));
        idle(5500);
        press(result.findViewById(R.id.play));
        assertEquals(List.of(DataSource.toDataSource(first), DataSource.toDataSource(second), DataSource.toDataSource(first)), played);

        played.clear();
        // Doing it again hides the result and restarts from the first part; only the choice is
        // answered again, so the score of 1/3 shows that the typed blanks came back empty.
        click(topic, R.id.again);
        idle(100);
        assertFalse(result.isShown());
        assertTrue(screen(topic).contains("Questions 1-2"));
        assertEquals(List.of(DataSource.toDataSource(first)), played);
        tap(questions, "A.  two hours");
        click(topic, R.id.next);
        View redone = topic.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
        assertEquals("Correct answers: 1/3", ((TextView) redone.findViewById(R.id.result)).getText().toString());
        // The server's record for this topic is polled until it reflects the second attempt's 1/3.
        idleUntil("the second record", () -> "1/3".equals(StudyRoutes.record(server, user.id, "1", "12011").get("record").getAsString()));

        // Another topic loads different questions, and its audio becomes the last source given to
        // the player.
        click(topic, R.id.another);
        idle(100);
        idleUntil("another topic", () -> screen(topic).contains("Label the plan below"));
        assertFalse(screen(topic).contains("Students need their"));
        assertEquals(DataSource.toDataSource(server.cdnUrl() + "audio/listening/topic-1202.wav"), played.get(played.size() - 1));
    }

    /**
     * With id 99 the error layout shows, submitting is disabled and no audio is ever set.
     */
    @Test
    public void aTopicThatFailsToLoadShowsTheErrorAndCannotBeSubmitted() {
        loggedIn("13900000016");
        HearingTopicActivity topic = launch(HearingTopicActivity.class, extras("99"));
        idleUntil("the error", () -> topic.findViewById(R.id.error_layout).isShown());
        assertFalse(topic.findViewById(R.id.next).isEnabled());
        assertTrue(played.isEmpty());
    }

    /**
     * Question-type practice shows one part at a time, each with its own audio; the last part's
     * button reads Submit, and the result marks each part in a radio strip whose buttons choose
     * which part's audio replays.
     */
    @Test
    public void questionTypePracticeGoesPartByPartThenMarksEachPart() {
        loggedIn("13900000018");
        HearingClassifyActivity practice = launch(HearingClassifyActivity.class, extras("31"));
        // Waits for the first part's audio to be set, then lets 100 ms more pass before reading
        // the screen.
        idleUntil("the first part", () -> played.size() == 1);
        idle(100);
        View questions = practice.findViewById(R.id.questionView);
        assertTrue(screen(practice).contains("1.  Why is the speaker calling?"));
        assertEquals(DataSource.toDataSource(server.cdnUrl() + "audio/listening/type-13011.wav"), played.get(0));
        tap(questions, "A.  to book a room");
        tap(questions, "C.  four");

        click(practice, R.id.next);
        idle(100);
        assertEquals("Submit", text(practice, R.id.next));
        assertTrue(screen(practice).contains("3.  What does the room price include?"));
        assertEquals(DataSource.toDataSource(server.cdnUrl() + "audio/listening/type-13012.wav"), played.get(1));

        click(practice, R.id.next);
        View result = practice.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
        RadioGroup strip = result.findViewById(R.id.radioGroup);
        // icon reads the resource each strip button's drawable was created from: part 1 is marked
        // correct and part 2 wrong.
        assertEquals(R.drawable.bg_result_correct, icon(strip.getChildAt(0)));
        assertEquals(R.drawable.bg_result_error, icon(strip.getChildAt(1)));
        assertTrue(screen(practice).contains("My answers: 1.  A    2.  C    "));
        played.clear();
        press(result.findViewById(R.id.play));
        // Picking the second part in the strip makes play set that part's audio, so played gains
        // the second file after the first.
        press(strip.getChildAt(1));
        press(result.findViewById(R.id.play));
        assertEquals(List.of(DataSource.toDataSource(server.cdnUrl() + "audio/listening/type-13011.wav"),
                DataSource.toDataSource(server.cdnUrl() + "audio/listening/type-13012.wav")), played);

        // The action bar menu fetches a new set; its first part's audio is the third source set.
        click(practice, R.id.action_bar_menu);
        idleUntil("another set", () -> played.size() == 3);
        idle(100);
        assertTrue(screen(practice).contains("1.  Where is the museum?"));
    }

    /**
     * With id 99 the questions never load, so Next neither advances to Submit nor shows the result
     * frame.
     */
    @Test
    public void nextDoesNothingWhileTheQuestionsHaveNotArrived() {
        loggedIn("13900000181");
        HearingClassifyActivity practice = launch(HearingClassifyActivity.class, extras("99"));
        click(practice, R.id.next);
        assertEquals("Next", text(practice, R.id.next));
        assertFalse(practice.findViewById(R.id.frameLayout).isShown());
    }

    /**
     * The hint stays enabled when it is closed unticked; ticking don't show again stores false
     * under HEARING_HINT, and the launch after that shows no further dialog.
     */
    @Test
    public void theHintShowsUntilTheUserTicksDontShowAgain() {
        loggedIn("13900000052");
        launch(HearingTopicActivity.class, extras("21"));
        closeHint(false);
        // Read with a default of true, the stored value is still true after an unticked close.
        assertEquals(true, SPUtils.get(ShadowDialog.getLatestDialog().getContext(), "HEARING_HINT", true));
        launch(HearingTopicActivity.class, extras("21"));
        closeHint(true);
        assertEquals(false, SPUtils.get(ShadowDialog.getLatestDialog().getContext(), "HEARING_HINT", true));
        // Counts the dialogs shown so far; an unchanged count after the next launch proves that no
        // hint appeared.
        int shown = ShadowDialog.getShownDialogs().size();
        launch(HearingTopicActivity.class, extras("21"));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** Opens the menu entry's list, then its row; checks the list's title and what the row opens. */
    private TypeListActivity typeList(Activity menu, int item, String title, String row, Class<?> next, String id) {
        click(menu, item);
        TypeListActivity list = follow(nextStarted(), TypeListActivity.class);
        assertEquals(title, text(list, R.id.action_bar_title));
        // The list rows arrive after a request, so the test waits for the row text before tapping
        // it.
        idleUntil(row, () -> screen(list).contains(row));
        tap(list.getWindow().getDecorView(), row);
        Intent opened = nextStarted();
        assertEquals(next.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra("ID"));
        assertEquals("Listening practice(" + row + ")", opened.getStringExtra("TITLE"));
        return list;
    }

    /**
     * The extras every practice screen is launched with here: a fixed title and the id of the
     * paper, topic or question type.
     */
    private static Bundle extras(String id) {
        Bundle extras = new Bundle();
        extras.putString("TITLE", "Listening practice");
        extras.putString("ID", id);
        return extras;
    }

    /** The hint dialog is showing; it is closed with its start button, "don't show again" ticked or not. */
    private static void closeHint(boolean dontShowAgain) {
        // Takes the latest dialog, so this must be called right after the screen that shows the
        // hint.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        if (dontShowAgain) hint.findViewById(R.id.checkbox).performClick();
        hint.findViewById(R.id.start).performClick();
        assertFalse(hint.isShowing());
    }

    /** Runs the main looper for that many milliseconds of clock time. */
    private static void idle(long millis) {
        // idleFor advances the clock as well, so timers and media completions due within that span
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The drawable resource that a radio button's button drawable was created from, as recorded by
     * its shadow.
     */
    private static int icon(View button) {
        return shadowOf(((RadioButton) button).getButtonDrawable()).getCreatedFromResId();
    }

    /** Taps the shown view with that text (a radio button, a check box, or a row through its clickable parent). */
    private static View tap(View root, String text) {
        View view = row(root, text);
        press(view);
        return view;
    }

    /** The shown view with that text, or its clickable parent. */
    private static View row(View root, String text) {
        // Only the first shown TextView with exactly that text is used, so duplicate labels
        // resolve to whichever comes first.
        List<View> found = shownViews(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
        assertTrue("no " + text, found.size() > 0);
        // From that match, parents are climbed until one is clickable, so text inside a list row
        // resolves to the row that handles the tap.
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    private static void press(View view) {
        // Draining the main looper after the click lets posted work run before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
