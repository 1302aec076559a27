/*
 * Checks the Mine tab's header for a registered user whose avatar is a small PNG held by the
 * server's file store. The name and the avatar show first. Logging out from user settings clears
 * the token, the user id and the stored user JSON. After a pause and resume, the header is empty
 * and the settings entry leads to the login screen instead.
 */
package com.prilevik.ielts.view.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.prilevik.ielts.App;
import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.utils.SPUtils;
import com.prilevik.ielts.view.login.LoginActivity;
import com.prilevik.ielts.view.main.MainActivity;
import com.prilevik.ielts.view.mine.usersetting.UserSettingActivity;
import com.prilevik.ielts.widget.CircleImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.Files;
import stub.Users;

/** The Mine tab's header shows the user, and logging out from the user settings clears it. */
public class MineFragmentTest extends AppTestCase {

    @Test
    public void theHeaderShowsTheUserUntilLogOut() throws Exception {
        Users.User user = server.users().register("13900000601", "secret1");
        // A solid-colour PNG served from the file store gives the avatar loader a real image to
        // decode.
        server.files().put("face601.png", Files.png(0x3366cc));
        user.head_img = server.files().url("face601.png");
        loggedIn("13900000601");
        // A controller is kept so the screen's lifecycle can be paused and resumed after logging
        // out.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.mine);
        TextView name = main.get().findViewById(R.id.username);
        CircleImageView head = main.get().findViewById(R.id.head_portrait);
        assertEquals("User0601", name.getText().toString());
        // getCurrent unwraps a drawable container to the drawable it shows, and the wait ends once
        // that is the bitmap Glide loaded.
        idleUntil("the avatar", () -> head.getDrawable() != null && head.getDrawable().getCurrent() instanceof GlideBitmapDrawable);

        click(main.get(), R.id.user_setting);
        UserSettingActivity settings = follow(nextStarted(), UserSettingActivity.class);
        click(settings, R.id.log_out);
        assertTrue(settings.isFinishing());
        assertEquals("", App.getToken());
        assertEquals("", App.getUID());
        assertEquals("", SPUtils.get(App.getContext(), "USER", ""));
        // The header is checked after a pause and resume, which is the point where the tab sees
        // the logout.
        main.pause().resume();
        assertEquals("", name.getText().toString());
        click(main.get(), R.id.user_setting);
        Intent gate = nextStarted();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        // The login intent carries BOOLEAN false, read against a true default.
        assertFalse(gate.getBooleanExtra("BOOLEAN", true));
    }
}
