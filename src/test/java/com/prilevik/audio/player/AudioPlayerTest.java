/*
 * Registers scheduled errors for two URLs on Robolectric's shadow media player, plays each through
 * the shared XAudio player, and advances the main looper past the error. One listener records its
 * callbacks into a single list, which is cleared between the two plays. The first play must report
 * its error and then complete. The second must report nothing at all.
 */
package com.prilevik.audio.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.prilevik.audio.XAudio;
import com.prilevik.ielts.AppTestCase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The shared player every audio screen chains its clips on: how a clip that fails ends. */
public class AudioPlayerTest extends AppTestCase {

    @Test
    public void aFailingClipEndsOnceAndAHiddenErrorDoesNotEndIt() {
        // Keeps callbacks in arrival order, so the assertions check both how many arrived and
        // their order.
        List<String> events = new ArrayList<>();
        OnPlayerListenter listener = new OnPlayerListenter() {
            @Override
            public void onError(int code, AudioPlayer audioPlayer) {
                events.add("error " + code);
            }

            @Override
            public void onComplete(AudioPlayer audioPlayer) {
                events.add("complete");
            }
        };
        // MEDIA_ERROR_UNKNOWN fires 500 ms into a 3000 ms clip.
        failing("http://127.0.0.1/broken.wav", MediaPlayer.MEDIA_ERROR_UNKNOWN);
        // A different error code; the second half expects it to reach neither callback.
        failing("http://127.0.0.1/hidden.wav", -38);

        XAudio.getPlayer().play("http://127.0.0.1/broken.wav", listener);
        // Two seconds passes the 500 ms error but not the 3000 ms end, so any "complete" seen here
        // comes from the error path.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("error " + MediaPlayer.MEDIA_ERROR_UNKNOWN, "complete"), events);

        // Clearing leaves only what the second play produces.
        events.clear();
        XAudio.getPlayer().play("http://127.0.0.1/hidden.wav", listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of(), events);
    }

    /**
     * Must run before play, so that the player finds this info when it opens the URL.
     */
    private static void failing(String url, int what) {
        // Duration 3000 ms, no preparation delay.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(3000, 0);
        info.scheduleErrorAtOffset(500, what, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), info);
    }
}
