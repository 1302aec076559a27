/*
 * Opens the study-abroad page from the Study tab as a logged-in user and checks its title bar, the
 * page its WebView loads, that JavaScript is on, and that a link followed inside the page stays in
 * the same WebView.
 */
package com.prilevik.ielts.view.studyabroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.view.main.MainActivity;

import org.junit.Test;

/** The study-abroad sign-up page, opened from the Study tab. */
public class StudyAbroadActivityTest extends AppTestCase {

    @Test
    public void showsTheSignUpPageAndKeepsItsLinksInside() {
        loggedIn("13900050001");
        MainActivity main = launch(MainActivity.class, null);
        click(main, R.id.study_abroad);
        StudyAbroadActivity page = follow(nextStarted(), StudyAbroadActivity.class);
        assertTrue(screen(page).startsWith("Back | Study abroad"));
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://api.studyportal.example/ielts/index.php?s=special/sign_up", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // A true result means the client handles the link itself; the next assertion shows it did
        // so by loading the link in this same view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.studyportal.example/form"));
        assertEquals("https://api.studyportal.example/form", shadowOf(web).getLastLoadedUrl());
    }
}
