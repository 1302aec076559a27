/*
 * Drives the punch-card screen for a logged-in user whose server punch set is seeded with three
 * earlier days, then taps the status to punch in today. The test reads that same set straight from
 * the server, so it can check that a second tap adds neither a toast nor a day. It ends by opening
 * the main screen and waiting for the Study tab's bar to show the new cumulative total.
 */
package com.prilevik.ielts.view.punchcard;

import static com.prilevik.ielts.view.login.LoginActivityTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.view.main.MainActivity;

import java.time.LocalDate;
import java.util.List;
import java.util.NavigableSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.AccountRoutes;
import stub.Users;

/** The punch-card screen and punching in from its status, then the Study tab's bar. */
public class PunchCardActivityTest extends AppTestCase {

    @Test
    public void aTapOnTheStatusPunchesInOnceAndTheRecordsFollow() throws Exception {
        Users.User user = loggedIn("13900000801");
        LocalDate today = LocalDate.now();
        NavigableSet<LocalDate> days = AccountRoutes.punches(server, user);
        // Seeds yesterday, two days ago and five days ago. Before today's punch, the run ending
        // yesterday is 2 days and the total is 3, which is what record(card, 2, 3) expects.
        days.addAll(List.of(today.minusDays(1), today.minusDays(2), today.minusDays(5)));
        PunchCardActivity card = launch(PunchCardActivity.class, null);
        TextView status = card.findViewById(R.id.punchcard_status);
        TextView record = card.findViewById(R.id.punchcard_record);
        String notYet = card.getString(R.string.Not_punched_today);
        // The record and status arrive asynchronously, so the test idles until both texts match
        // instead of asserting once.
        idleUntil("the record", () -> record(card, 2, 3).equals(record.getText().toString())
                && notYet.equals(status.getText().toString()));

        click(card, R.id.punchcard_status);
        toasted(card.getString(R.string.punch_card_success));
        String punched = card.getString(R.string.Have_been_punched_today);
        // After today's punch, the run is today, yesterday and the day before (3 days), and the
        // total is 4.
        idleUntil("the new record", () -> record(card, 3, 4).equals(record.getText().toString())
                && punched.equals(status.getText().toString()));
        assertTrue(days.contains(today));
        // Keeps the toast count so far; a second tap must show no new toast and leave exactly four
        // days stored.
        int toasts = ShadowToast.shownToastCount();
        click(card, R.id.punchcard_status);
        // A real sleep gives work running off the main thread time to post back before the looper
        // is drained. Without it, an idle alone could finish before a duplicate punch reported
        // anything.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(4, days.size());
        click(card, R.id.action_bar_back);
        assertTrue(card.isFinishing());

        TextView bar = launch(MainActivity.class, null).findViewById(R.id.punchcard);
        idleUntil("the bar", () -> "累计打卡4天".equals(bar.getText().toString()));
    }

    /**
     * Builds the line from string resources in the screen's format. For example, continuity 3 and
     * total 4 give: the continuous text, 3, the day text, ", ", the cumulative text, 4, the day
     * text.
     */
    private static String record(PunchCardActivity card, int continuity, int total) {
        return card.getString(R.string.Continuous_punching) + continuity + card.getString(R.string.day) + ", "
                + card.getString(R.string.The_cumulative_clock) + total + card.getString(R.string.day);
    }
}
