/*
 * Covers the Mine tab's entries. My collection and TOEFL sit behind a login. The lecture record
 * list is built from records the test saves through the app's own API. Feedback is validated and
 * then stored on the server. The About page opens outside links, and the store link needs an app
 * that handles a market URI. mineTab launches a new main screen on the Mine tab, and open clicks
 * an entry there and follows the intent it started.
 */
package com.prilevik.ielts.view.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.api.Apis;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.view.course.learning.details.LCDetailsActivity;
import com.prilevik.ielts.view.login.LoginActivity;
import com.prilevik.ielts.view.main.MainActivity;
import com.prilevik.ielts.view.mine.aboutme.AboutMeActivity;
import com.prilevik.ielts.view.mine.feedback.FeedbackActivity;
import com.prilevik.ielts.view.mine.lecturesstatistics.LecturesStatisticsActivity;
import com.prilevik.ielts.view.mine.mycollection.MyCollectionActivity;
import com.prilevik.ielts.view.mine.toefl.ToeflActivity;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.CourseRoutes;
import stub.Users;

/** The TOEFL page, My collection and "good reputation": the Mine tab's entries. */
public class MineMenuTest extends AppTestCase {

    @Test
    public void theTabAsksForALoginThenOpensTheToeflPageAndMyCollection() {
        MainActivity main = mineTab();
        // Before loggedIn, the entry starts the login screen with BOOLEAN false.
        click(main, R.id.mycollection);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(login.getBooleanExtra("BOOLEAN", true));

        loggedIn("13900044001");
        click(main, R.id.mycollection);
        // Each page's screen text is only its back button and its title.
        assertEquals("Back | My collection", screen(follow(nextStarted(), MyCollectionActivity.class)));
        click(main, R.id.tiandaotoefl);
        assertEquals("Back | TOEFL", screen(follow(nextStarted(), ToeflActivity.class)));
    }

    @Test
    public void lectureRecordsListTheWatchedCoursesLatestFirst() {
        loggedIn("13900047001");
        // Course 101 is recorded first with logTime 2000, then course 103 with 500; the list shows
        // 103 first, so its order is not by logTime.
        record("101", "2000");
        record("103", "500");
        LecturesStatisticsActivity records = open(R.id.lectures_statistics, LecturesStatisticsActivity.class);
        idleUntil("the records", () -> screen(records).contains("Anna Lee"));
        assertEquals("Back | Lecture record | Writing | Writing Task 1: line graphs | Grace Wu | "
                + "Listening | Listening: Section 1 form filling | Anna Lee", screen(records));
        // Tapping a record opens the course details with that course's id.
        tap(records, "Writing Task 1: line graphs");
        Intent details = nextStarted();
        assertEquals(LCDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("103", details.getStringExtra("ID"));
    }

    @Test
    public void feedbackNeedsTextAndACategoryThenIsKept() {
        Users.User user = loggedIn("13900048001");
        FeedbackActivity feedback = open(R.id.feedback, FeedbackActivity.class);
        // Empty text is refused first, then text without a category.
        click(feedback, R.id.submit);
        assertEquals("Please enter your suggestion", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("The timer is too small");
        click(feedback, R.id.submit);
        assertEquals("Please choose a feedback category", ShadowToast.getTextOfLatestToast());
        // The count taken before submitting is the index at which the new entry is expected.
        int kept = CourseRoutes.of(server).feedback().size();

        RadioGroup question = feedback.findViewById(R.id.question);
        // The third option (index 2) is sent as type 3, along with app_id 8 and the user's id.
        question.getChildAt(2).performClick();
        click(feedback, R.id.submit);
        idleUntil("the reply", feedback::isFinishing);
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> all = CourseRoutes.of(server).feedback();
        assertEquals(kept + 1, all.size());
        Map<String, Object> last = all.get(kept);
        assertEquals(List.of(user.id, "8", "3", "The timer is too small"),
                List.of(last.get("user_id"), last.get("app_id"), last.get("type"), last.get("content")));
    }

    @Test
    public void aboutUsOpensTheBrowserAndTheDialer() {
        loggedIn("13900049001");
        AboutMeActivity about = open(R.id.aboutme, AboutMeActivity.class);
        assertTrue(screen(about).startsWith("Back | About us"));
        click(about, R.id.tiandao_school);
        // Each link starts an outside intent: two VIEW intents with web addresses and one DIAL
        // intent with a tel URI.
        assertStarted(Intent.ACTION_VIEW, "http://www.example.com");
        click(about, R.id.official_website);
        assertStarted(Intent.ACTION_VIEW, "http://www.example.org");
        click(about, R.id.consulting_telephone);
        assertStarted(Intent.ACTION_DIAL, "tel:4000000000");
    }

    @Test
    public void goodReputationOpensTheMarketOrSaysThereIsNone() {
        loggedIn("13900044002");
        MainActivity main = mineTab();
        click(main, R.id.good_reputation);
        // With nothing able to handle the market URI, no activity starts and a toast says so.
        assertNull(nextStarted());
        assertEquals("No app store installed", ShadowToast.getTextOfLatestToast());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.prilevik.ielts"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "Store";
        // Registering a store activity for that exact market intent lets it resolve, so the second
        // click starts it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        click(main, R.id.good_reputation);
        assertStarted(Intent.ACTION_VIEW, "market://details?id=com.prilevik.ielts");
    }

    private static MainActivity mineTab() {
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.mine);
        return main;
    }

    private static <T extends Activity> T open(int entry, Class<T> type) {
        // Each call launches a fresh main screen on the Mine tab, clicks the entry and follows the
        // started intent to the expected activity type.
        click(mineTab(), entry);
        return follow(nextStarted(), type);
    }

    private static void assertStarted(String action, String uri) {
        // Reads the next started intent and compares its action and its data URI as a string.
        Intent intent = nextStarted();
        assertEquals(action, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /** Keeps a course record as LCDetailsActivity does on leaving a course. */
    private static void record(String courseId, String logTime) {
        // A one-element array, so the anonymous callback can set the flag.
        boolean[] done = {false};
        new Apis().saveCourseRecord(courseId, logTime, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                done[0] = true;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // A failed save fails the test with the call's exception as its cause.
                throw new AssertionError(e);
            }
        });
        // Waits until the save succeeds, so the records exist before the list screen asks for
        // them.
        idleUntil("the record", () -> done[0]);
    }
}
