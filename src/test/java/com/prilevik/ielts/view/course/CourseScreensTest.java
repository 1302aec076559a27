/*
 * Walks the Course tab's header entries: open MainActivity, click Course, wait for the header,
 * click an entry and follow the started intent into a list, then tap a row into its detail page.
 * Video tests register a clip with ShadowMediaPlayer for the CDN URL before the page opens. They
 * then reach the video view's player through reflection and drive network and orientation changes
 * by broadcast and configuration. Every test runs on a screen 1200dp tall.
 */
package com.prilevik.ielts.view.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.prilevik.ielts.App;
import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.view.course.excellent.ExcellentLectureActivity;
import com.prilevik.ielts.view.course.excellent.details.ELDetailsActivity;
import com.prilevik.ielts.view.course.learning.LearningCoursesActivity;
import com.prilevik.ielts.view.course.learning.details.LCDetailsActivity;
import com.prilevik.ielts.view.course.students.TianDaoStudentsActivity;
import com.prilevik.ielts.view.course.teacher.ApproachedTeacherActivity;
import com.prilevik.ielts.view.course.teacher.details.ATDetailsActivity;
import com.prilevik.ielts.view.customer.CustomerActivity;
import com.prilevik.ielts.view.main.MainActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stub.CourseRoutes;
import stub.Users;

/** The course lists of the Course tab's header, their detail pages and the chat page. */
@Config(qualifiers = "h1200dp")
public class CourseScreensTest extends AppTestCase {

    @Test
    public void aLearningCoursePlaysItsVideoAndKeepsWhereItWasLeftOnLeaving() {
        // Its id is later used to find the watch record the server stored.
        Users.User user = loggedIn("13900039001");
        String video = server.cdnUrl() + "course/video/102.mp4";
        // A 5000 ms clip at the URL built from course id 102.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        LearningCoursesActivity list = fromCourseTab(R.id.learning_courses, LearningCoursesActivity.class);
        idleUntil("the courses", () -> screen(list).contains("Speaking Part 2"));
        assertTrue(screen(list), screen(list).contains("Reading | Reading: True, False, Not Given | Mark Evans"));
        tap(list, "Reading: True, False, Not Given");

        // This test builds the page from the intent itself, keeping the controller so it can
        // pause, stop and destroy the page by hand.
        Intent intent = nextStarted();
        assertEquals("102", intent.getStringExtra("ID"));
        ActivityController<LCDetailsActivity> page = Robolectric.buildActivity(LCDetailsActivity.class, intent).setup();
        // The player field is null until the view creates it, hence the null check before
        // isPlaying.
        idleUntil("the video", () -> player(page.get()) != null && player(page.get()).isPlaying());
        assertEquals(DataSource.toDataSource(video), shadowOf(player(page.get())).getDataSource());
        String shown = screen(page.get());
        assertTrue(shown, shown.startsWith("Reading: True, False, Not Given | Lecturer: Mark Evans | "));
        assertTrue(shown, shown.contains("Mark Evans is a former IELTS examiner.")
                && shown.endsWith("worked through three short passages."));

        // Advancing 1500 ms of clock moves the shadow player's position to at least 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        int left = player(page.get()).getCurrentPosition();
        assertTrue(String.valueOf(left), left >= 1500);
        // Leaving the page sends the record, which reaches the server later, so the next line
        // polls for it.
        page.pause().stop().destroy();
        idleUntil("the record", () -> !CourseRoutes.of(server).records(user.id).isEmpty());
        Map<String, Object> record = CourseRoutes.of(server).records(user.id).get(0);
        assertEquals("102", record.get("course_id"));
        // log_time is the position read before leaving, as a string; for example, 1500 becomes
        // "1500".
        assertEquals(String.valueOf(left), record.get("log_time"));
    }

    @Test
    public void mobileDataStopsTheVideoAndALostNetworkIsReported() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.cdnUrl() + "course/video/101.mp4"),
                new ShadowMediaPlayer.MediaInfo(4000, 0));
        LCDetailsActivity page = launch(LCDetailsActivity.class, extra("101"));
        idleUntil("the video", () -> player(page) != null && player(page).isPlaying());
        MediaPlayer player = player(page);

        // On Wi-Fi the video keeps playing.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                0, true, NetworkInfo.State.CONNECTED));
        assertTrue(player.isPlaying());
        // Switching to mobile data stops the player and shows a toast.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
                0, true, NetworkInfo.State.CONNECTED));
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
        assertEquals("Network switched to mobile data (3G/4G)", ShadowToast.getTextOfLatestToast());
        // No active network gives the unavailable toast.
        network(null);
        assertEquals("Network unavailable, check your network settings", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullScreenHidesTheTextAndBackLeavesItFirst() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.cdnUrl() + "course/video/103.mp4"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Builds the page directly so that turn can send configuration changes through its
        // controller.
        ActivityController<LCDetailsActivity> page = Robolectric.buildActivity(LCDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LCDetailsActivity.class).putExtras(extra("103"))).setup();
        LCDetailsActivity activity = page.get();
        idleUntil("the video", () -> player(activity) != null && player(activity).isPlaying());
        ((View) ReflectionHelpers.getField(activity.findViewById(R.id.videoPlay), "mFullScreenView")).performClick();
        // The request only sets the requested orientation; turn then sends the matching
        // configuration, as the system would.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        turn(page, Configuration.ORIENTATION_LANDSCAPE);
        // In landscape the scroll view holding the text is INVISIBLE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.nestedScrollView).getVisibility());
        // The first back leaves full screen by requesting portrait and does not finish the page.
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        turn(page, Configuration.ORIENTATION_PORTRAIT);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nestedScrollView).getVisibility());
        assertFalse(activity.isFinishing());
        // Once back in portrait, back finishes the page.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anExcellentLectureShowsItsPartsAndLeadsToTheChat() {
        ExcellentLectureActivity list = fromCourseTab(R.id.excellent_lecture, ExcellentLectureActivity.class);
        idleUntil("the lectures", () -> screen(list).contains("Reading faster"));
        assertTrue(screen(list), screen(list).contains("From band 6 to band 7 in writing | Writing | "
                + "Reading faster without losing the thread | Reading"));
        tap(list, "Reading faster without losing the thread");
        ELDetailsActivity details = follow(nextStarted(), ELDetailsActivity.class);
        idleUntil("the lecture", () -> screen(details).contains("Scanning"));
        assertTrue(screen(details), screen(details).contains("Reading faster without losing the thread | "
                + "Skimming and scanning | Timed drills that train skimming for the gist and scanning for names and numbers. | "
                + "Skimming | First and last sentences of each paragraph. | Scanning | Look for the shape of the answer."));

        // The chat button starts CustomerActivity.
        click(details, R.id.communication_service);
        CustomerActivity chat = follow(nextStarted(), CustomerActivity.class);
        WebView web = chat.findViewById(R.id.webView);
        assertEquals("http://tb.53kf.com/webCompany.php?style=15&arg=YOUR_COMPANY_ID", shadowOf(web).getLastLoadedUrl());
        // Overriding returns true and loads the link in the same WebView, as the last loaded URL
        // shows.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://tb.53kf.com/chat"));
        assertEquals("http://tb.53kf.com/chat", shadowOf(web).getLastLoadedUrl());
        // Back closes the chat first, then the detail page.
        click(chat, R.id.action_bar_back);
        assertTrue(chat.isFinishing());
        click(details, R.id.action_bar_back);
        assertTrue(details.isFinishing());
    }

    @Test
    public void aTeachersPageShowsTheTeacher() {
        ApproachedTeacherActivity list = fromCourseTab(R.id.approached_teacher, ApproachedTeacherActivity.class);
        idleUntil("the teachers", () -> screen(list).contains("Grace Wu"));
        assertTrue(screen(list), screen(list).contains("Anna Lee | Listening and speaking | Mark Evans | Reading | Grace Wu | Writing"));
        // tap climbs from the name's text view to its clickable row.
        tap(list, "Mark Evans");
        ATDetailsActivity page = follow(nextStarted(), ATDetailsActivity.class);
        idleUntil("the teacher", () -> screen(page).contains("Mark Evans"));
        assertTrue(screen(page), screen(page).contains("Mark Evans | Reading | Former examiner | "
                + "Mark Evans marked IELTS papers for five years before he started teaching."));
        click(page, R.id.action_bar_back);
        assertTrue(page.isFinishing());
    }

    /**
     * Native graphics lays out real text, so line counts are measured.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongStoryOfAStudentExpands() {
        TianDaoStudentsActivity list = fromCourseTab(R.id.tiandao_students, TianDaoStudentsActivity.class);
        idleUntil("the students", () -> screen(list).contains("Chen Jing"));
        assertTrue(screen(list), screen(list).contains("Zhang Wei | 2019-06 | 7.0 | The mock tests showed me"));
        // Row 0 holds a long story; row 2 holds a short one.
        ViewGroup rows = list.findViewById(R.id.recyclerView);
        View expand = rows.getChildAt(0).findViewById(R.id.expand_all);
        TextView story = rows.getChildAt(0).findViewById(R.id.student_content);
        // More than two lines, so the row starts folded with its expand control shown.
        assertTrue(story.getLineCount() > 2);
        // A short story gets no control.
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.expand_all).getVisibility());
        assertEquals(View.VISIBLE, expand.getVisibility());
        expand.performClick();
        assertEquals(View.GONE, expand.getVisibility());
        // Expanding lifts the line limit entirely.
        assertEquals(Integer.MAX_VALUE, story.getMaxLines());
        // Scrolled away and back, the recycled row is folded again with its control shown.
        RecyclerView recycler = (RecyclerView) rows;
        recycler.getAdapter().bindViewHolder(recycler.getChildViewHolder(rows.getChildAt(0)), 0);
        // Runs the work the rebind posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Rebinding folds the story back to two lines.
        assertEquals(2, story.getMaxLines());
        assertEquals(View.VISIBLE, expand.getVisibility());
    }

    /**
     * Logs in a default user only when no token is set, so a test that logged in first keeps its
     * own user.
     */
    private static <T extends Activity> T fromCourseTab(int entry, Class<T> type) {
        if (App.getToken().isEmpty()) loggedIn("13900039000");
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.course);
        // The header entries appear only after the tab loads, so this waits for the entry view to
        // exist.
        idleUntil("the header", () -> main.findViewById(entry) != null);
        click(main, entry);
        return follow(nextStarted(), type);
    }

    /**
     * Carries the course id under "ID", the key the list's intent uses.
     */
    private static Bundle extra(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        return bundle;
    }

    /**
     * Copies the current configuration, changes only the orientation, and delivers it through the
     * controller, as a rotation would.
     */
    private static void turn(ActivityController<LCDetailsActivity> page, int orientation) {
        Configuration config = new Configuration(page.get().getResources().getConfiguration());
        config.orientation = orientation;
        page.configurationChange(config);
    }

    /**
     * Reads the video view's private player; it is null before playback starts.
     */
    private static MediaPlayer player(LCDetailsActivity page) {
        return ReflectionHelpers.getField(page.findViewById(R.id.videoPlay), "mMediaPlayer");
    }

    /**
     * Sets the active network (null means none), broadcasts the connectivity change, and idles so
     * receivers run before the caller asserts.
     */
    private static void network(NetworkInfo info) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
