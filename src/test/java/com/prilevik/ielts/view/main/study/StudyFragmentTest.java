/*
 * Checks three things about the Study tab. While there is no token, every entry leads to the login
 * screen. An expired token alone brings up the login screen. Replies that arrive after the main
 * activity is destroyed start nothing. Each test launches MainActivity, taps views by id and reads
 * the next started intent. ENTRIES and SCREENS are paired by index, so their order must stay in
 * step.
 */
package com.prilevik.ielts.view.main.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.prilevik.ielts.App;
import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.view.hearing.list.HearingListActivity;
import com.prilevik.ielts.view.login.LoginActivity;
import com.prilevik.ielts.view.main.MainActivity;
import com.prilevik.ielts.view.punchcard.PunchCardActivity;
import com.prilevik.ielts.view.speak.list.SpeakListActivity;
import com.prilevik.ielts.view.studyabroad.StudyAbroadActivity;
import com.prilevik.ielts.view.typelist.TypeListActivity;
import com.prilevik.ielts.view.writing.list.WritingListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.ExamRoutes;
import stub.Users;
import xhttp.XHttp;

/** The Study tab's login gates; a 10307 reply opens the login screen. */
public class StudyFragmentTest extends AppTestCase {
    /**
     * Seven entry ids. The first six match SCREENS by index. The last one, the practice test, is
     * only checked in the logged-out loop.
     */
    private static final int[] ENTRIES = {R.id.title_hearing, R.id.title_read, R.id.title_writing, R.id.title_speak,
            R.id.study_abroad, R.id.punchcard, R.id.practice_test};
    private static final Class<?>[] SCREENS = {HearingListActivity.class, TypeListActivity.class, WritingListActivity.class,
            SpeakListActivity.class, StudyAbroadActivity.class, PunchCardActivity.class};

    @Test
    public void everyEntryAsksForLoginUntilThereIsAToken() {
        MainActivity main = launch(MainActivity.class, null);
        for (int id : ENTRIES) {
            click(main, id);
            // With no token, each of the seven entries, the practice test included, must start the
            // login screen.
            assertLogin(nextStarted());
        }
        loggedIn("13900000701");
        // The loop stops at SCREENS.length, which is 6, so practice_test is never tapped here
        // while logged in.
        for (int i = 0; i < SCREENS.length; i++) {
            click(main, ENTRIES[i]);
            assertEquals(SCREENS[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void aReplyOf10307OpensTheLoginScreen() {
        App.setToken("expired");
        MainActivity main = launch(MainActivity.class, null);
        Intent[] started = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled, since a local captured by
        // a lambda must be effectively final. Polling ends on the first non-null intent.
        idleUntil("the login screen", () -> (started[0] = nextStarted()) != null);
        assertLogin(started[0]);
        // The bitwise AND isolates FLAG_ACTIVITY_NEW_TASK among any other flags, and the login
        // intent must carry it.
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // After the redirect the tab's own views are still in place, checked through the punch
        // card label.
        assertEquals("Punch card", ((TextView) main.findViewById(R.id.punchcard)).getText().toString());
    }

    @Test
    public void repliesThatComeAfterTheTabIsGoneAreDropped() {
        Users.User user = loggedIn("13900000702");
        // Two calls made as this user before the tab exists: one puts the exam at section 1, the
        // other records a result.
        call(user, "exam/section_list", "section_id", "1");
        call(user, "exam/set_exam_result");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The stand-in answers that a test was taken only once the tab is gone.
        synchronized (ExamRoutes.of(server)) {
            main.get().findViewById(R.id.practice_test).performClick();
            main.pause().stop().destroy();
        }
        // Waits on OkHttp's running call count rather than on the screen, because a dropped reply
        // leaves nothing visible to wait for.
        idleUntil("both replies", () -> XHttp.getInstance().client().dispatcher().runningCallsCount() == 0);
        // Runs whatever the replies posted to the main looper before the check that no activity
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
    }

    private static void assertLogin(Intent intent) {
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The BOOLEAN extra must be present and false. The default of true makes a missing extra
        // fail too.
        assertFalse(intent.getBooleanExtra("BOOLEAN", true));
    }
}
