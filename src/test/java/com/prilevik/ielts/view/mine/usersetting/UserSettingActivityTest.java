/*
 * Drives the user settings screen end to end. It covers editing nickname and gender, taking or
 * picking an avatar and running it through the clip screen and upload, and changing the password
 * and phone number with SMS codes. Each test logs a user in, opens UserSettingActivity, and
 * follows the activities it starts. Permission requests and activity results are answered by hand
 * through Robolectric shadows. Each change is checked both on screen and in the user record the
 * server holds. Typing, code sending and toast checks reuse LoginActivityTest's helpers.
 */
package com.prilevik.ielts.view.mine.usersetting;

import static com.prilevik.ielts.view.login.LoginActivityTest.enter;
import static com.prilevik.ielts.view.login.LoginActivityTest.sendCode;
import static com.prilevik.ielts.view.login.LoginActivityTest.storedUser;
import static com.prilevik.ielts.view.login.LoginActivityTest.toasted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.prilevik.ielts.AppTestCase;
import com.prilevik.ielts.R;
import com.prilevik.ielts.view.clipimage.ClipImageActivity;
import com.prilevik.ielts.view.login.register.RegisterActivity;
import com.prilevik.ielts.view.mine.usersetting.edit.EditActivity;
import com.prilevik.ielts.widget.CircleImageView;
import com.prilevik.ielts.widget.LoadDataDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stub.Users;

/** User settings (nickname, gender, avatar), change password and change phone. */
public class UserSettingActivityTest extends AppTestCase {

    @Test
    public void nicknameAndGenderAreChangedOnTheServerAndShown() throws Exception {
        Users.User user = loggedIn("13900000501");
        ActivityController<UserSettingActivity> settings = open();
        // A newly logged-in user is shown as male.
        assertEquals(settings.get().getString(R.string.male), text(settings.get(), R.id.gender));
        click(settings.get(), R.id.nickname_layout);
        EditActivity edit = follow(nextStarted(), EditActivity.class);
        assertEquals("User0501", text(edit, R.id.content));
        // An empty nickname must be refused with a toast, and then a real name is accepted.
        enter(edit, R.id.content, "");
        click(edit, R.id.action_bar_menu_text);
        toasted(edit.getString(R.string.Please_enter_nickname));
        enter(edit, R.id.content, "Tom");
        click(edit, R.id.action_bar_menu_text);
        // Saving closes the edit screen. Waiting on isFinishing covers the server round trip.
        idleUntil("the nickname", edit::isFinishing);
        assertEquals("Tom", user.username);
        // The new name is only expected on the settings screen after a pause and resume cycle.
        settings.pause().resume();
        assertEquals("Tom", text(settings.get(), R.id.nickname));

        click(settings.get(), R.id.gender_layout);
        // The gender choices are in a PopupWindow, reached through the application shadow's latest
        // popup.
        popup().findViewById(R.id.female).performClick();
        String female = settings.get().getString(R.string.female);
        idleUntil("the gender", () -> female.equals(text(settings.get(), R.id.gender)));
        // Female is held as "1" both in the server's record and in the locally stored user.
        assertEquals("1", user.gender);
        assertEquals("1", storedUser().getGender());
        // A fresh login against the server returns the new name, so the change outlives the
        // session.
        assertEquals("Tom", server.users().login("13900000501", "secret1").username);
    }

    @Test
    public void aCameraPhotoIsClippedUploadedThroughQiniuAndShown() throws Exception {
        Users.User user = loggedIn("13900000502");
        // READ is granted up front, so the check below shows that the camera path still asks for
        // WRITE on its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UserSettingActivity settings = open().get();
        click(settings, R.id.head_portrait);
        popup().findViewById(R.id.photo).performClick();
        // The camera's file goes to external storage, so reading it is not enough.
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not call back by itself, so the test delivers the grant to the
        // activity.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // An 80 by 60 image, so the 60 by 60 upload checked later differs from the shot in width.
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        // The camera writes where the FileProvider Uri points (the provider's "image" path).
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.prilevik.ielts.fileProvider", output.getAuthority());
        // The Uri's path is resolved under the external storage root to get the file the activity
        // will read.
        File shot = new File(Environment.getExternalStorageDirectory(), output.getPath());
        try (OutputStream out = new FileOutputStream(shot)) {
            // The JPEG is written before the result is delivered, so the activity finds a real
            // file behind the Uri.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK with no data intent, as a camera does when it has written to
        // EXTRA_OUTPUT.
        shadowOf(settings).receiveResult(camera.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult clipping = shadowOf(settings).getNextStartedActivityForResult();
        // The clip screen is built from the exact intent the settings screen started, so it gets
        // the same Uri and extras.
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, clipping.intent).setup().get();
        click(clip, R.id.bt_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        Uri clipped = shadowOf(clip).getResultIntent().getData();
        // Handing the clip result back starts the upload, with a LoadDataDialog showing.
        shadowOf(settings).receiveResult(clipping.intent, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadDataDialog && dialog.isShowing());
        toasted(settings.getString(R.string.save_success));
        // By the time the save toast appears, the loading dialog has closed.
        assertFalse(dialog.isShowing());

        String url = storedUser().getHead_img();
        assertEquals(url, user.head_img);
        // The object key is the URL minus the CDN prefix. It must look like User_Avatar_<user
        // id>_<digits>.jpg, for example User_Avatar_42_123.jpg for user 42.
        String key = url.substring(server.cdnUrl().length());
        assertTrue(key, key.matches("User_Avatar_" + user.id + "_\\d+\\.jpg"));
        byte[] held = server.files().get(key);
        // The stored bytes equal the clip screen's output file byte for byte, so nothing
        // re-encodes the image on the way up.
        assertArrayEquals(Files.readAllBytes(Paths.get(clipped.getPath())), held);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(held));
        assertEquals(60, image.getWidth());
        assertEquals(60, image.getHeight());
        // Fetches the URL over HTTP to check that the same bytes are served with a JPEG content
        // type.
        HttpURLConnection served = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = served.getInputStream()) {
            assertArrayEquals(held, in.readAllBytes());
        }
        assertEquals("image/jpeg", served.getContentType());
        CircleImageView head = settings.findViewById(R.id.head_portrait);
        // Glide shows the served avatar (square-wrapped for the round view)
        idleUntil("the avatar", () -> head.getDrawable() != null && head.getDrawable().getCurrent() instanceof GlideBitmapDrawable);
    }

    @Test
    public void theAlbumAsksForStorageThenHandsThePickedPictureToTheClipScreen() {
        loggedIn("13900000505");
        UserSettingActivity settings = open().get();
        click(settings, R.id.head_portrait);
        popup().findViewById(R.id.album).performClick();
        // Without the READ permission, the album asks for it first.
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // An activity has already been started for result under the same request code as the
        // permission request.
        assertEquals(asked.requestCode, shadowOf(settings).getNextStartedActivityForResult().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult chooser = shadowOf(settings).getNextStartedActivityForResult();
        // The intent started after the grant is a chooser, with the real ACTION_PICK intent inside
        // EXTRA_INTENT.
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Returns a gallery-style content Uri to the chooser's request.
        shadowOf(settings).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent clip = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(picked, clip.getData());
        // The clip screen gets the picked Uri as its data and a type of 1. The default of 0 makes
        // a missing extra fail.
        assertEquals(1, clip.getIntExtra("type", 0));
    }

    @Test
    public void passwordAndPhoneAreChangedWithSmsCodes() throws Exception {
        Users.User user = loggedIn("13900000503");
        ActivityController<UserSettingActivity> settings = open();
        click(settings.get(), R.id.change_password_layout);
        RegisterActivity register = follow(nextStarted(), RegisterActivity.class);
        // One RegisterActivity handles both changes. Its title shows which mode it opened in.
        assertEquals(register.getString(R.string.Change_password), text(register, R.id.title));
        enter(register, R.id.password, "secret3");
        // The code returned by sendCode for this number goes into the code field.
        enter(register, R.id.verification_code, sendCode(register, "13900000503", "3"));
        click(register, R.id.login);
        toasted(register.getString(R.string.Change_password_success));
        assertTrue(register.isFinishing());
        // The server's copy of the user now holds the new password.
        assertEquals("secret3", user.password);

        click(settings.get(), R.id.phone_number_layout);
        register = follow(nextStarted(), RegisterActivity.class);
        assertEquals(register.getString(R.string.change_phone), text(register, R.id.title));
        // In phone mode the password field is hidden.
        assertEquals(View.GONE, register.findViewById(R.id.password_layout).getVisibility());
        enter(register, R.id.phone_number, "13900000504");
        // A wrong code must be refused with the change_error toast before the real code is sent.
        enter(register, R.id.verification_code, "000000");
        click(register, R.id.login);
        toasted(register.getString(R.string.change_error));
        enter(register, R.id.verification_code, sendCode(register, "13900000504", "4"));
        click(register, R.id.login);
        toasted(register.getString(R.string.change_success));
        assertTrue(register.isFinishing());
        assertEquals("13900000504", user.mobile);
        // The old number no longer leads to any user on the server.
        assertNull(server.users().byMobile("13900000503"));
        settings.pause().resume();
        assertEquals("13900000504", text(settings.get(), R.id.phone_number));
        // The new number logs in with the password set earlier in this test and resolves to the
        // same user id.
        assertEquals(user.id, server.users().login("13900000504", "secret3").id);
    }

    private static ActivityController<UserSettingActivity> open() {
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(UserSettingActivity.class).setup();
    }

    private static View popup() {
        // Returns the content view of the most recent popup window the app showed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
