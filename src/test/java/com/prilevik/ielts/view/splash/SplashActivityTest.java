/*
 * Drives the launcher screen under Robolectric and checks both ways it hands over to the main
 * screen: the countdown running out, or a tap on it. The first test records each text the
 * countdown view takes through a TextWatcher attached after create but before start, and expects
 * exactly one MainActivity intent afterwards. The second taps straight through, then clicks each
 * of the main screen's three tabs and uses visible to find the single fragment shown.
 */
package com.prilevik.ielts.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.view.main.MainActivity;
import com.prilevik.ielts.view.main.course.CourseFragment;
import com.prilevik.ielts.view.main.mine.MineFragment;
import com.prilevik.ielts.view.main.study.StudyFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The launcher's countdown and the main screen's tabs. */
public class SplashActivityTest extends AppTestCase {

    @Test
    public void countsDownThenOpensTheStudyTab() throws InterruptedException {
        // The ticks wait in the paused main looper until the watcher is on.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        TextView countdown = splash.findViewById(R.id.countdown);
        List<String> shown = new ArrayList<>();
        // Only afterTextChanged records anything: each setText on the countdown appends the whole
        // new text, so the list is the sequence shown on screen.
        countdown.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        controller.start().resume().visible();
        // A busy main thread: every tick, and one past the end, waits in the looper at once.
        Thread.sleep(4_500);
        idleUntil("the main screen", splash::isFinishing);
        // A countdown from 3 shows four texts, 0 included; a lost or doubled tick breaks this
        // equality.
        assertEquals(List.of("3", "2", "1", "0"), shown);
        MainActivity main = follow(nextStarted(), MainActivity.class);
        // No second intent may follow, so the end of the countdown must open the main screen only
        // once.
        assertNull(nextStarted());
        assertTrue(visible(main) instanceof StudyFragment);
    }

    @Test
    public void aTapOnTheCountdownOpensMainAtOnceAndTheTabsSwitch() {
        SplashActivity splash = launch(SplashActivity.class, null);
        click(splash, R.id.countdown);
        assertTrue(splash.isFinishing());
        MainActivity main = follow(nextStarted(), MainActivity.class);
        click(main, R.id.course);
        assertTrue(visible(main) instanceof CourseFragment);
        click(main, R.id.mine);
        assertTrue(visible(main) instanceof MineFragment);
        click(main, R.id.study);
        assertTrue(visible(main) instanceof StudyFragment);
    }

    /**
     * Returns the one visible fragment, or null when none is; a second visible one fails the
     * assertEquals, so a tab switch must hide the previous tab.
     */
    private static Fragment visible(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (fragment.isVisible()) {
                assertEquals(null, shown);
                shown = fragment;
            }
        return shown;
    }
}
