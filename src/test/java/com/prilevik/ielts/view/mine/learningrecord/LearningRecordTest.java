/*
 * Saves two graded practices through the app's own Apis, one listening and one reading, then
 * drives the learning record screen. Both tabs must list the practices with score, title and date.
 * Each record's detail screen must show the answers, play the listening audio and switch the
 * reading view to its passage. practised, tapShown and find let the test reach views by their
 * visible text instead of ids, tapping through the nearest clickable parent.
 */
package com.prilevik.ielts.view.mine.learningrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilevik.audio.XAudio;
import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.api.Apis;
import com.prilevik.ielts.bean.StudyResultBean;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.view.mine.learningrecord.details.LRDetailsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import stub.StudyRoutes;
import stub.Users;

/** The learning records' listening and reading tabs, and a record's details. */
public class LearningRecordTest extends AppTestCase {

    @Test
    public void theTabsListTheSavedPracticesAndARecordShowsItsAnswers() {
        Users.User user = loggedIn("13900000046");
        // Listening record, category 1, with three questions of which two are marked right. That
        // gives the 2/3 expected below.
        practised("1", "12011", "120101", "student", "1", "120102", "third", "0", "120103", "A", "1");
        // Reading record, category 3, with six questions flagged 1, 1, 0, 0, 1, 0. Three are
        // right, which gives 3/6.
        practised("3", "21011", "210101", "A", "1", "210102", "B", "1", "210103", "", "0", "210104", "FALSE", "0",
                "210105", "FALSE", "1", "210106", "", "0");
        // Every media source reports a 3000 ms duration, so the play button has a clip to start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        LearningRecordActivity records = launch(LearningRecordActivity.class, null);
        assertEquals("Study record", ((TextView) records.findViewById(R.id.action_bar_title)).getText().toString());
        // Both scores must be on screen before the whole layout string is matched.
        idleUntil("both lists", () -> screen(records).contains("2/3") && screen(records).contains("3/6"));
        // The records were saved just now, so only the year is fixed. Month, day and time are
        // matched as digit patterns.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Expected order: the two tab titles, then each record's score, title and date, with
        // listening's record before reading's.
        assertTrue(screen(records).matches(".*Listening \\| Reading \\| 2/3 \\| Campus life: the library tour \\| " + year
                + "-\\d\\d-\\d\\d \\d\\d:\\d\\d \\| 3/6 \\| Reading Papers Vol. 1 Test 1 Passage 1 \\| " + year + "-.*"));

        // Opens the listening record by tapping its title text on the list.
        tapShown(records, "Campus life: the library tour");
        LRDetailsActivity listening = follow(nextStarted(), LRDetailsActivity.class);
        idleUntil("the listening record", () -> screen(listening).contains("Correct answers: 2/3"));
        assertTrue(screen(listening).startsWith("Back | 2/3 | Correct answers: 2/3 | Questions 1-2"));
        assertTrue(screen(listening).contains("My answers: 1.  student    2.  third    "));
        listening.findViewById(R.id.play).performClick();
        idleUntil("the audio", () -> XAudio.getPlayer().isPlaying());
        // The server keeps the record's score as the same 2/3 string the screen shows.
        assertEquals("2/3", StudyRoutes.record(server, user.id, "1", "12011").get("record").getAsString());

        // The records screen is still alive under the details screen, so its tabs can be switched
        // directly.
        tapShown(records, "Reading");
        tapShown(records, "Reading Papers Vol. 1 Test 1 Passage 1");
        LRDetailsActivity reading = follow(nextStarted(), LRDetailsActivity.class);
        idleUntil("the reading record", () -> screen(reading).contains("Correct answers: 3/6"));
        assertTrue(screen(reading).contains("Reading Papers Vol. 1 Test 1 Passage 1 | Questions 1-2"));
        assertTrue(screen(reading).contains("5.  Tea reached Europe in the seventeenth century. | A.  TRUE | Your answer | B.  FALSE"));
        // An answer saved as an empty string still gets its numbered slot, left blank.
        assertTrue(screen(reading).contains("My answers: 5.  FALSE    6.  FALSE    7.      "));
        tapShown(reading, "Look at the original");
        // Opening the original text replaces the questions: the passage must appear and "Questions
        // 1-2" must be gone.
        assertTrue(screen(reading).contains("Back to results | The story of tea\n\nTea was first drunk in China"));
        assertFalse(screen(reading).contains("Questions 1-2"));
    }

    /** Saves a practice as the app does after grading it: id, answer and "1"/"0" per question. */
    private static void practised(String catType, String bigQuestionId, String... idAnswerRight) {
        List<StudyResultBean> results = new ArrayList<>();
        // Each triple of varargs becomes one StudyResultBean stamped with the current time. For
        // example, 9 strings give 3 beans. A length that is not a multiple of three throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < idAnswerRight.length; i += 3)
            results.add(new StudyResultBean(String.valueOf(System.currentTimeMillis()), idAnswerRight[i],
                    idAnswerRight[i + 1], idAnswerRight[i + 2]));
        // A one-slot array lets the anonymous callback set a flag that this method then polls.
        boolean[] saved = {false};
        new Apis().saveStudyRecord(bigQuestionId, catType, results, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                saved[0] = true;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // Any failure to save becomes an AssertionError that carries the cause.
                throw new AssertionError(e);
            }
        });
        // Returns only after the save has succeeded, so the records screen opened later can list
        // it.
        idleUntil("the saved practice", () -> saved[0]);
    }

    /** Taps the shown view with that text through its clickable parent. */
    private static void tapShown(android.app.Activity activity, String text) {
        // The search starts at the decor view, so tab labels and list rows anywhere in the window
        // can match.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Runs the work the click posted, such as starting the next activity, before the caller
        // checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Hidden views and everything under them are skipped, so text on tabs or pages not shown
        // is never matched.
        if (!view.isShown()) return null;
        // The whole text must match exactly. The first hit in depth-first child order is returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
