/*
 * Checks the writing topic list with its two composition tabs, and the page of one topic. Each tab
 * is a child of one frame that is shown or hidden; shown picks the visible one, and tap finds a
 * shown text, clicks its nearest clickable ancestor and then idles the main looper before
 * returning. The first test filters topics by category and switches tabs; the second opens a topic
 * and checks its title, text, picture and sample-essay toast.
 */
package com.prilevik.ielts.view.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.WritingListBean;
import com.prilevik.ielts.view.writing.list.WritingListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The writing topics of both composition types, by category, and one topic. */
public class WritingTest extends AppTestCase {

    @Test
    public void bothTabsListTheirTopicsByCategory() {
        loggedIn("13900000027");
        WritingListActivity list = launch(WritingListActivity.class, null);
        assertEquals("Writing", ((TextView) list.findViewById(R.id.action_bar_title)).getText().toString());
        View small = shown(list);
        idleUntil("the task 1 topics", () -> texts(small).contains("Writing Papers Vol. 1 Test 1 Task 1"));
        assertEquals("Line graph", ((TextView) small.findViewById(R.id.abilityText)).getText().toString());
        // The label shows the chosen category; tapping it opens the list of categories inside the
        // shown tab.
        tap(small, "Line graph");
        // The joined texts keep view order here: the label's Line graph, then the choices Line
        // graph and Process diagram.
        assertTrue(String.join(" | ", texts(small)).contains("Line graph | Line graph | Process diagram"));
        tap(small, "Process diagram");
        idleUntil("the other category", () -> texts(small).contains("Writing Papers Vol. 1 Test 2 Task 1"));
        // Picking a category closes the chooser, and the list then holds only that category's
        // topics.
        assertFalse(small.findViewById(R.id.ability).isShown());
        assertFalse(texts(small).contains("Writing Papers Vol. 1 Test 1 Task 1"));

        click(list, R.id.big_composition);
        View big = shown(list);
        // Tabs switch by visibility, and the small tab's view stays the same object, which is why
        // it can be shown again at the end.
        assertFalse(small.isShown());
        idleUntil("the task 2 topics", () -> texts(big).contains("Writing Papers Vol. 1 Test 1 Task 2"));
        assertEquals("Education", ((TextView) big.findViewById(R.id.abilityText)).getText().toString());
        tap(big, "Writing Papers Vol. 1 Test 1 Task 2");
        // Only the intent is checked here: TITLE holds the bar title and CLASS the whole topic
        // bean, passed as Serializable.
        Intent opened = nextStarted();
        assertEquals(WritingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Task 2 essay", opened.getStringExtra("TITLE"));
        assertTrue(((WritingListBean.ListBean) opened.getSerializableExtra("CLASS")).getQuestion().contains("start school"));
        click(list, R.id.small_composition);
        assertTrue(small.isShown());
    }

    @Test
    public void aTopicShowsItsQuestionWithItsPicture() {
        loggedIn("13900000028");
        WritingListActivity list = launch(WritingListActivity.class, null);
        idleUntil("the task 1 topics", () -> texts(shown(list)).contains("Writing Papers Vol. 1 Test 1 Task 1"));
        tap(shown(list), "Writing Papers Vol. 1 Test 1 Task 1");
        WritingActivity topic = follow(nextStarted(), WritingActivity.class);
        assertEquals("Task 1 essay", ((TextView) topic.findViewById(R.id.action_bar_title)).getText().toString());
        assertEquals("Writing Papers Vol. 1 Test 1 Task 1", ((TextView) topic.findViewById(R.id.title)).getText().toString());
        TextView content = topic.findViewById(R.id.content);
        assertTrue(content.getText().toString().contains("The graph below shows the number of visitors"));
        // The placeholder is half as high as wide; the stand-in's picture is square.
        ImageSpan picture = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class)[0];
        // The span is taken once, before the picture loads, and polled until its drawable's bounds
        // turn square.
        idleUntil("the picture", () -> picture.getDrawable().getBounds().height() == picture.getDrawable().getBounds().width());
        click(topic, R.id.text);
        assertEquals("No sample essay yet", ShadowToast.getTextOfLatestToast());
    }

    /** The root view of the tab's fragment that is shown. */
    private static View shown(WritingListActivity list) {
        // The first shown child of the frame is taken; when no tab is shown, the test fails.
        ViewGroup frame = list.findViewById(R.id.frameLayout);
        for (int i = 0; i < frame.getChildCount(); i++)
            if (frame.getChildAt(i).isShown()) return frame.getChildAt(i);
        throw new AssertionError("no tab shown");
    }

    /** Taps the shown view with that text through its clickable parent. */
    private static void tap(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        assertTrue("no " + text, found.size() > 0);
        // The last match in depth-first order is tapped, so when two views have the same text, the
        // one later in the tree gets the click.
        View view = found.get(found.size() - 1);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Runs the main looper's pending work so the click's results, such as a tab change or a
        // started intent, are in place for the caller's next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void find(View view, String text, List<View> out) {
        // Hidden subtrees are skipped, so a hidden tab or a closed chooser never yields a match.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, out);
    }
}
