/*
 * Tests Video_Player with HLS playlists written to temporary files and passed as file URIs under a
 * null extra key. The test drives the main looper by hand: await polls a condition while running
 * queued messages, and play advances the simulated clock so playback moves. Positions live in the
 * Video_Player shared preferences, keyed by URL, and the tests cover restoring, saving on back,
 * clearing at the end, and cycling audio and subtitles through clicks and toasts. They also cover
 * errors, focus highlight and the controls. MainActivityTest and VolleyManagerTest reuse await and
 * play.
 */
package com.sydavik.baytv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * VOD has three audio groups (the third has no NAME), two subtitle groups and two 1800 s
     * segments, 3600 s in all. EXT-X-ENDLIST makes it on-demand, so it can reach its end.
     */
    static final String VOD = "#EXTM3U\n"
            + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",LANGUAGE=\"en\",NAME=\"English\"\n"
            + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",LANGUAGE=\"fr\",NAME=\"Francais\"\n"
            + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",LANGUAGE=\"de\"\n"
            + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"s\",LANGUAGE=\"en\",NAME=\"English CC\"\n"
            + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"s\",LANGUAGE=\"es\",NAME=\"Espanol\"\n"
            + "#EXTINF:1800.0,\na.ts\n#EXTINF:1800.0,\nb.ts\n#EXT-X-ENDLIST\n";

    /**
     * The rule gives each test fresh files and deletes them afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Mode 0 is MODE_PRIVATE. The tests seed and read the stored positions in this file.
     */
    final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("Video_Player", 0);

    /** Runs the main looper until done, for 5 s at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms gives about 5 s. The sleep lets loader threads work, and
        // idle() runs due main-thread messages without moving the clock. The final assert fails if
        // the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void play(Duration time) {
        // idleFor moves Robolectric's clock forward by the given time and runs whatever falls due,
        // which advances the player's position.
        shadowOf(getMainLooper()).idleFor(time);
    }

    String url(String playlist) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), playlist);
        return file.toURI().toString();
    }

    /** Starts Video_Player as the app does and waits until the source is read. */
    static Video_Player start(String url) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_Player.class).putExtra((String) null, url);
        Video_Player activity = Robolectric.buildActivity(Video_Player.class, intent).setup().get();
        // This waits until the state leaves 2 (buffering), so it returns on ready and also on idle
        // after a failed load, which anUnplayableSourceShowsTheError relies on.
        await(() -> activity.player.e.A.state != 2);
        return activity;
    }

    static void press(Video_Player activity, int keyCode) {
        // Only a key-down is sent; there is no matching key-up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void playsFromTheStoredPosition() throws Exception {
        String url = url(VOD);
        // commit() writes synchronously, so 123000 ms (2:03) is stored before the activity starts
        // and reads it.
        preferences.edit().putInt(url, 123000).commit();
        Video_Player activity = start(url);
        assertEquals(3, activity.player.e.A.state);
        // the main looper's frames during start-up run the clock on a little
        long position = activity.player.T();
        assertEquals(123000, position, 1000);
        play(Duration.ofSeconds(5));
        assertEquals(position + 5000, activity.player.T());
    }

    @Test
    public void audioButtonWrapsThroughTheGroups() throws Exception {
        Video_Player activity = start(url(VOD));
        assertEquals(View.VISIBLE, activity.audioButton.getVisibility());
        // Each click moves to the next audio group, starting from the first (en). After de it
        // wraps back to en. The group without NAME shows only its language.
        for (String toast : new String[] {"Audio : fr : Francais", "Audio : de", "Audio : en : English"}) {
            activity.audioButton.performClick();
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
        // After three clicks, renderer 1's selection is again the very first audio group object of
        // the track selector.
        assertSame(activity.trackSelector.c_4.c[1].d[0], activity.player.P().b[1].c());
    }

    @Test
    public void subtitleButtonGoesOffAfterTheLastGroup() throws Exception {
        Video_Player activity = start(url(VOD));
        assertEquals(View.VISIBLE, activity.subtitleButton.getVisibility());
        // Subtitles start off, then go en, es, off and back to en. The double space in "Subtitle
        // :" is part of the expected toast text.
        for (String toast : new String[] {"Subtitle  : English CC", "Subtitle  : Espanol", "subtitle off", "Subtitle  : English CC"}) {
            activity.subtitleButton.performClick();
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
            if (toast.equals("subtitle off")) {
                assertNull(activity.player.P().b[2]);
            }
        }
        assertSame(activity.trackSelector.c_4.c[2].d[0], activity.player.P().b[2].c());
    }

    @Test
    public void oneAudioGroupAndNoSubtitlesShowNoButton() throws Exception {
        // One audio entry and no subtitle entry hide both buttons.
        Video_Player activity = start(url("#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,LANGUAGE=\"en\"\n#EXTINF:10,\na.ts\n"));
        assertEquals(View.GONE, activity.audioButton.getVisibility());
        assertEquals(View.GONE, activity.subtitleButton.getVisibility());
    }

    @Test
    public void backStoresThePositionAndReleases() throws Exception {
        String url = url(VOD);
        Video_Player activity = start(url);
        play(Duration.ofSeconds(600));
        press(activity, KeyEvent.KEYCODE_BACK);
        // 600 s were played from 0, so the stored value is 600000 ms within 1 s.
        assertEquals(600000, preferences.getInt(url, -1), 1000);
        // The thread in e.i.j ending within 5 s shows that back released the player.
        activity.player.e.i.j.join(5000);
        assertFalse(activity.player.e.i.j.isAlive());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backNearTheEndStoresZero() throws Exception {
        String url = url(VOD);
        Video_Player activity = start(url);
        // 3300 s of a 3600 s stream leaves 300 s. Back then stores 0 instead of the position.
        play(Duration.ofSeconds(3300));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertEquals(0, preferences.getInt(url, -1));
    }

    @Test
    public void theEndRemovesThePositionReleasesAndFinishes() throws Exception {
        String url = url(VOD);
        // The stored 3000000 ms start plus 600 s played reaches the 3600 s end, so the entry is
        // removed and the activity finishes.
        preferences.edit().putInt(url, 3000000).commit();
        Video_Player activity = start(url);
        play(Duration.ofSeconds(600));
        assertFalse(preferences.contains(url));
        assertTrue(activity.isFinishing());
        activity.player.e.i.j.join(5000);
        assertFalse(activity.player.e.i.j.isAlive());
    }

    @Test
    public void aLiveStreamNeverEnds() throws Exception {
        // Without EXT-X-ENDLIST the stream is live, so a whole simulated day leaves it ready and
        // the activity open.
        Video_Player activity = start(url("#EXTM3U\n#EXTINF:10,\na.ts\n"));
        play(Duration.ofDays(1));
        assertEquals(3, activity.player.e.A.state);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUnplayableSourceShowsTheError() throws Exception {
        // Two failures: an HTML file that is not a playlist, and a file that was never created.
        // Each starts its own activity and expects the same toast, an idle player and an activity
        // still open.
        for (String url : new String[] {url("<html></html>"), new File(folder.getRoot(), "missing.m3u8").toURI().toString()}) {
            Video_Player activity = start(url);
            assertEquals("Error Can't play this stream from source", ShadowToast.getTextOfLatestToast());
            assertEquals(1, activity.player.e.A.state);
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void theFocusedButtonIsHighlighted() throws Exception {
        Video_Player activity = start(url(VOD));
        activity.subtitleButton.requestFocus();
        // The subtitle button gets focus first, so the check on it also shows that losing focus
        // clears the highlight.
        activity.audioButton.requestFocus();
        assertEquals(0x65F80606, ((ColorDrawable) activity.audioButton.getBackground()).getColor());
        // The unfocused button's background alpha is 0, so it is fully transparent.
        assertEquals(0, ((ColorDrawable) activity.subtitleButton.getBackground()).getAlpha());
    }

    @Test
    public void aKeyOrATouchShowsTheControls() throws Exception {
        Video_Player activity = start(url(VOD));
        // The controls are the audio button's parent view, hidden until input arrives.
        View controls = (View) activity.audioButton.getParent();
        assertEquals(View.GONE, controls.getVisibility());
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, controls.getVisibility());
        // After d() on the view, the touch below must leave the controls visible.
        activity.playerView.d();
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, controls.getVisibility());
    }
}
