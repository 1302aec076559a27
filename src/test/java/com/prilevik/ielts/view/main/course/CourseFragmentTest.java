/*
 * Checks the main screen's Course tab. Once Anna Lee appears, the screen lists only the first
 * three learning courses, and a course row opens its details without a login. The four header
 * entries first send a logged-out user to the login screen, then open their own lists once logged
 * in.
 */
package com.prilevik.ielts.view.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.view.course.excellent.ExcellentLectureActivity;
import com.prilevik.ielts.view.course.learning.LearningCoursesActivity;
import com.prilevik.ielts.view.course.learning.details.LCDetailsActivity;
import com.prilevik.ielts.view.course.students.TianDaoStudentsActivity;
import com.prilevik.ielts.view.course.teacher.ApproachedTeacherActivity;
import com.prilevik.ielts.view.login.LoginActivity;
import com.prilevik.ielts.view.main.MainActivity;


import org.junit.Test;

/** The Course tab, its first three learning courses and its four header entries. */
public class CourseFragmentTest extends AppTestCase {

    /**
     * Launches the main screen, switches to the Course tab and waits for the course list to load.
     */
    private static MainActivity courseTab() {
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.course);
        idleUntil("the courses", () -> screen(main).contains("Anna Lee"));
        return main;
    }

    @Test
    public void showsTheFirstThreeLearningCoursesAndOpensOneWithoutALogin() {
        MainActivity main = courseTab();
        String shown = screen(main);
        assertTrue(shown, shown.contains("Listening: Section 1 form filling | Anna Lee | "
                + "Reading: True, False, Not Given | Mark Evans | Writing Task 1: line graphs | Grace Wu"));
        // The fourth course is not shown.
        assertFalse(shown, shown.contains("Speaking Part 2"));
        tap(main, "Writing Task 1: line graphs");
        Intent started = nextStarted();
        assertEquals(LCDetailsActivity.class.getName(), started.getComponent().getClassName());
        // Course rows pass their id, and the third row is course 103.
        assertEquals("103", started.getStringExtra("ID"));
    }

    @Test
    public void theHeaderEntriesAskForALoginThenOpenTheirLists() {
        MainActivity main = courseTab();
        click(main, R.id.learning_courses);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The extra reads false even against a default of true, so it really was set to false.
        assertFalse(login.getBooleanExtra("BOOLEAN", true));

        // The same main screen, now logged in, opens each entry's activity in the order of the two
        // parallel arrays.
        loggedIn("13900038001");
        int[] ids = {R.id.learning_courses, R.id.excellent_lecture, R.id.approached_teacher, R.id.tiandao_students};
        Class<?>[] opened = {LearningCoursesActivity.class, ExcellentLectureActivity.class,
                ApproachedTeacherActivity.class, TianDaoStudentsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(opened[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
