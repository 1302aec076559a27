package com.prilevik.ielts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilevik.ielts.bean.LoginBean;
import com.prilevik.ielts.utils.SPUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stub.StubServer;
import stub.Users;

/**
 * Runs the app in Robolectric against the server stand-in, started once and named by the
 * settings before the app reads them.
 */
@RunWith(AppTestCase.Runner.class)
public abstract class AppTestCase {
    protected static final StubServer server = startServer();

    /** The screens this test opened through launch and follow. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Leaves the stand-in (and the Gson its replies share with the tests) to the JVM's class
     * loader, so every Robolectric sandbox talks to the one server the settings name.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("stub.").doNotAcquirePackage("com.google.gson.").build();
        }
    }

    private static StubServer startServer() {
        try {
            StubServer server = StubServer.shared();
            System.setProperty("ielts.api.url", server.apiUrl());
            System.setProperty("ielts.upload.host", server.uploadHost());
            System.setProperty("ielts.cdn.url", server.cdnUrl());
            com.qiniu.android.collect.Config.isRecord = false;
            com.qiniu.android.collect.Config.isUpload = false;
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void loggedOut() {
        // App keeps the token and uid in static fields, which outlive one test's Application.
        App.setToken("");
        App.setUID("");
    }

    /**
     * Closes the screens the test opened, as leaving them would, so that a countdown's timer
     * stops and posts nothing into the next test's start.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
    }

    /** Idles the main looper until the condition holds, for at most thirty seconds. */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) intent.putExtras(extras);
        return open(Robolectric.buildActivity(type, intent));
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the app asked for, as the system would. */
    protected static <T extends Activity> T follow(Intent intent, Class<T> type) {
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        return open(Robolectric.buildActivity(type, intent));
    }

    private static <T extends Activity> T open(ActivityController<T> controller) {
        T activity = controller.setup().get();
        opened.add(controller);
        return activity;
    }

    /** A registered user whose login the app has stored, as LoginPresenter stores it. */
    protected static Users.User loggedIn(String mobile) {
        Users.User user;
        try {
            user = server.users().byMobile(mobile) != null ? server.users().login(mobile, "secret1")
                    : server.users().register(mobile, "secret1");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        LoginBean bean = new LoginBean();
        bean.setId(user.id);
        bean.setToken(user.token);
        bean.setUsername(user.username);
        bean.setMobile(user.mobile);
        bean.setGender(user.gender);
        bean.setHead_img(user.head_img);
        bean.setUcenter_id(user.ucenter_id);
        SPUtils.put(App.getContext(), "USER", new Gson().toJson(bean));
        App.setUID(user.id);
        App.setToken(user.token);
        return user;
    }

    /** Every shown text under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static String screen(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Every shown view under the root that matches, in order. */
    protected static List<View> shownViews(View view, Predicate<View> match) {
        List<View> out = new ArrayList<>();
        if (!view.isShown()) return out;
        if (match.test(view)) out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shownViews(((ViewGroup) view).getChildAt(i), match));
        return out;
    }

    /** Types the answers into the shown blanks under the view, in order. */
    protected static void type(View root, String... answers) {
        List<View> blanks = shownViews(root, v -> v instanceof EditText);
        for (int i = 0; i < answers.length; i++) ((EditText) blanks.get(i)).setText(answers[i]);
    }

    /** Taps the row that shows the text, as a finger on it would. */
    protected static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) fail("no view " + activity.getResources().getResourceEntryName(id));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts a route to the stand-in as the app would and returns its data. */
    protected static JsonElement call(Users.User user, String route, String... params) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        Request request = new Request.Builder().url(server.apiUrl() + route).header("token", user.token)
                .header("uid", user.id).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(reply.toString(), "0", reply.get("code").getAsString());
            return reply.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
