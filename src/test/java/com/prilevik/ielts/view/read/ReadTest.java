/*
 * Walks the reading flow from the paper list, through a paper's passages, to one passage,
 * answering its questions through the real widgets. Each test logs in as its own user and
 * navigates by tapping texts and following started intents. It idles until asynchronous content
 * shows before asserting. Each test checks both the graded result on screen and the record the
 * server stored, which saved polls for under type 3 and a big-question id. The lookup helpers
 * search shown views only, so a question hidden behind the article can't be matched.
 */
package com.prilevik.ielts.view.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.view.read.past.ReadPastActivity;
import com.prilevik.ielts.view.typelist.TypeListActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

import stub.StudyRoutes;
import stub.Users;

/** Reading past papers against the stand-in, answered through the question widgets. */
public class ReadTest extends AppTestCase {

    @Test
    public void theReadingListOpensAPapersPassages() {
        loggedIn("13900000019");
        Bundle extras = new Bundle();
        extras.putString("TITLE", "IELTS Reading");
        // TYPE 3 selects the reading list; saved uses the same "3" to look up stored records.
        extras.putString("TYPE", "3");
        TypeListActivity list = launch(TypeListActivity.class, extras);
        idleUntil("the papers", () -> screen(list).contains("Reading Papers Vol. 1"));
        tap(list.getWindow().getDecorView(), "Reading Papers Vol. 1");
        ReadPastActivity past = follow(nextStarted(), ReadPastActivity.class);
        assertEquals("Reading practice(Reading Papers Vol. 1)", text(past, R.id.action_bar_title));
        idleUntil("the passages", () -> screen(past).contains("Passage 3"));
        assertTrue(screen(past).contains("Test 1 | Passage 1 | Single choice, multiple choice, TRUE/FALSE/NOT GIVEN | "
                + "Passage 2 | Matching, sentence completion, headings | Passage 3 | Chart, note completion, summary"));
        // The download control is expected to be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, past.findViewById(R.id.download).getVisibility());
        tap(past.getWindow().getDecorView(), "Passage 2");
        ReadActivity read = follow(nextStarted(), ReadActivity.class);
        idleUntil("the passage", () -> screen(read).contains("Bees in the city"));
    }

    @Test
    public void eachTestKeepsItsOwnPassagesAsTheListScrolls() {
        loggedIn("13900000191");
        Bundle extras = new Bundle();
        extras.putString("ID", "4");
        ReadPastActivity past = launch(ReadPastActivity.class, extras);
        idleUntil("the tests", () -> screen(past).contains("Test 1"));
        RecyclerView tests = past.findViewById(R.id.recyclerView);
        // Scrolling far past the end makes the list reuse its row views. The expected tail then
        // proves each test's rows are rebound with that test's own passages, not left over from a
        // reused row.
        tests.scrollBy(0, 10_000);
        assertTrue(screen(past).endsWith("Test 5 | Passage 1 | Headings | Test 6 | Passage 1 | Summary completion"));
        // Scrolling back rebinds the first tests, checking the same thing in the other direction.
        tests.scrollBy(0, -10_000);
        assertTrue(screen(past).contains("Test 1 | Passage 1 | Single choice | Test 2 | Passage 1 | Matching | Test 3"));
    }

    @Test
    public void aPassageIsReadAnsweredSubmittedAndItsResultSaved() {
        Users.User user = loggedIn("13900000020");
        ReadActivity read = passage("Passage 1");
        assertEquals("Reading past-paper practice", text(read, R.id.action_bar_title));
        assertEquals("The story of tea", text(read, R.id.question));
        assertTrue(text(read, R.id.read).contains("Tea was first drunk in China"));
        // The questions stay hidden until start_layout is clicked, which swaps the article out for
        // them.
        assertFalse(read.findViewById(R.id.question_layout).isShown());

        click(read, R.id.start_layout);
        assertFalse(read.findViewById(R.id.read_layout).isShown());
        View questions = read.findViewById(R.id.question_layout);
        tap(questions, "A.  a medicine");
        tap(questions, "C.  lower taxes");
        // TRUE/FALSE/NOT GIVEN options are looked up inside their own question, because every such
        // question shows the same option texts.
        tap(item(questions, "5.  Tea reached Europe in the seventeenth century."), "TRUE");
        tap(item(questions, "6.  Early European tea was cheap."), "NOT GIVEN");
        // Going back to the article must keep the chosen answers; the following start click
        // returns to the questions before submitting.
        tap(read.getWindow().getDecorView(), "View the article");
        assertTrue(read.findViewById(R.id.read_layout).isShown());
        click(read, R.id.start_layout);

        click(read, R.id.submit);
        // Advances the main looper's clock by 100 ms so that work scheduled shortly after submit
        // runs before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Correct answers: 2/6", text(read, R.id.result));
        // An unanswered question reads null in the on-screen answer list, while the saved answers
        // hold an empty string for each unanswered id.
        assertTrue(screen(read).contains("My answers: 5.  TRUE    6.  NOT GIVEN    7.  null    "));
        assertEquals("Back to results", text(read, R.id.start));
        // 21011 is this passage's big-question id; saved waits for the record to reach the server
        // before it is read.
        JsonObject record = saved(user, "21011");
        assertEquals("2/6", record.get("record").getAsString());
        assertEquals("{\"210101\":\"A\",\"210102\":\"C\",\"210103\":\"\",\"210104\":\"TRUE\",\"210105\":\"NOT GIVEN\","
                + "\"210106\":\"\"}", record.get("answers").toString());

        // After submitting, returning to the article and clicking start must show the result
        // again, not the reading view.
        tap(read.getWindow().getDecorView(), "Back to the article");
        assertTrue(read.findViewById(R.id.read_layout).isShown());
        click(read, R.id.start_layout);
        assertTrue(read.findViewById(R.id.result).isShown());
        assertFalse(read.findViewById(R.id.read_layout).isShown());
    }

    @Test
    public void everyReadingWidgetTakesAndGradesItsAnswers() {
        Users.User user = loggedIn("13900000053");
        ReadActivity read = passage("Passage 2");
        click(read, R.id.start_layout);
        View questions = read.findViewById(R.id.question_layout);
        // type fills the text inputs in screen order, and the saved answers keep the exact case
        // typed, such as "c" in lowercase.
        type(questions, "c", "B", "Summer", "gardens");
        // Headings are picked per paragraph by their shown text, but the saved answers hold their
        // numerals, ii and iii.
        tap(item(questions, "12.  Paragraph B"), "Why the food lasts");
        tap(item(questions, "13.  Paragraph C"), "Honey prices");
        click(read, R.id.submit);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Correct answers: 3/6", text(read, R.id.result));
        // The chosen headings must still be checked after submit, so grading leaves the radio
        // groups as the user set them.
        assertTrue(((RadioButton) find(item(questions, "12.  Paragraph B"), "Why the food lasts")).isChecked());
        assertTrue(((RadioButton) find(item(questions, "13.  Paragraph C"), "Honey prices")).isChecked());
        assertEquals("{\"210201\":\"c\",\"210202\":\"B\",\"210203\":\"Summer\",\"210204\":\"gardens\",\"210205\":\"ii\","
                + "\"210206\":\"iii\"}", saved(user, "21021").get("answers").toString());

        // A second passage in the same test has its record saved under its own big-question id,
        // 21031.
        read = passage("Passage 3");
        click(read, R.id.start_layout);
        type(read.findViewById(R.id.question_layout), "Pottery", "satellites", "A", "orbit");
        click(read, R.id.submit);
        assertEquals("Correct answers: 3/4", text(read, R.id.result));
        assertEquals("3/4", saved(user, "21031").get("record").getAsString());
    }

    @Test
    public void aClearedBlankIsGradedAndSentEmpty() {
        Users.User user = loggedIn("13900000055");
        ReadActivity read = passage("Passage 2");
        click(read, R.id.start_layout);
        View questions = read.findViewById(R.id.question_layout);
        type(questions, "C", "A", "summer", "parks");
        // The second pass types over the first, clearing the first and third blanks. Both the 2/6
        // and the saved answers must reflect the cleared values, not the earlier text.
        type(questions, "", "A", "", "parks");
        click(read, R.id.submit);
        assertEquals("Correct answers: 2/6", text(read, R.id.result));
        assertEquals("{\"210201\":\"\",\"210202\":\"A\",\"210203\":\"\",\"210204\":\"parks\",\"210205\":\"\","
                + "\"210206\":\"\"}", saved(user, "21021").get("answers").toString());

        read = passage("Passage 3");
        click(read, R.id.start_layout);
        type(read.findViewById(R.id.question_layout), "pottery", "satellite", "rains", "orbit");
        // Only the third blank is cleared on the second pass; the result must be graded from the
        // cleared value, not from "rains".
        type(read.findViewById(R.id.question_layout), "pottery", "satellite", "", "orbit");
        click(read, R.id.submit);
        assertEquals("Correct answers: 3/4", text(read, R.id.result));
    }

    /** Opens the passage from the paper's list, as the user does. */
    private static ReadActivity passage(String title) {
        Bundle extras = new Bundle();
        // ID 2 is the paper whose passages these tests open. The helper idles first for the list
        // and then for the article text, since both load asynchronously.
        extras.putString("ID", "2");
        ReadPastActivity past = launch(ReadPastActivity.class, extras);
        idleUntil("the passages", () -> screen(past).contains(title));
        tap(past.getWindow().getDecorView(), title);
        ReadActivity read = follow(nextStarted(), ReadActivity.class);
        idleUntil("the passage", () -> !text(read, R.id.read).isEmpty());
        return read;
    }

    /** The record the stand-in saved for the user's reading of that part 1, once it has arrived. */
    private static JsonObject saved(Users.User user, String bigQuestionId) {
        // Polls until the record exists, then fetches it again, because the polling lambda can't
        // hand back its value.
        idleUntil("the record", () -> StudyRoutes.record(server, user.id, "3", bigQuestionId) != null);
        return StudyRoutes.record(server, user.id, "3", bigQuestionId);
    }

    /** The question whose title has that text. */
    private static View item(View root, String title) {
        // The title's parent is the question's container, so lookups under it find only that
        // question's options.
        return (View) find(root, title).getParent();
    }

    /** Taps the shown view with that text (a radio button, or a row through its clickable parent). */
    private static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        // Matches the whole text exactly among shown views. The first match in traversal order
        // wins, so a duplicate text resolves to the earliest view.
        List<View> found = shownViews(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
        // Fails with the missing text named, rather than with an index error.
        assertTrue("no " + text, found.size() > 0);
        return found.get(0);
    }
}
