/*
 * Tests MainActivity and the app.player.ui tasks against a local HTTP server that answers every
 * path with the same small live playlist and records each request's path and User-Agent. start()
 * launches the activity with the URL as intent data and waits until the player is ready. Each test
 * then passes a task to runOnUiThread, which runs it at once because the test is already on the
 * main thread. It then checks the requests, the player and its sources, or the player view's
 * layout.
 */
package com.sydavik.baytv;

import static com.sydavik.baytv.VideoPlayerTest.await;
import static com.sydavik.baytv.VideoPlayerTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.player.ui.FullscreenLayoutTask;
import app.player.ui.PlayerStopTask;
import app.player.ui.PlayerViewResizeTask;
import app.player.ui.StreamStartTask;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Port 0 lets the system pick a free port, which url() reads back.
     */
    final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    /** Each request's path and User-Agent. */
    final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * This constructor exists only to declare the IOException that HttpServer.create can throw in
     * the field initializer.
     */
    public MainActivityTest() throws IOException {
    }

    @Before
    public void serve() {
        // With no EXT-X-ENDLIST the playlist is live. Because every path gets it, /one, /two and
        // /live all play.
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("User-Agent"));
            byte[] playlist = "#EXTM3U\n#EXTINF:10,\na.ts\n".getBytes();
            exchange.sendResponseHeaders(200, playlist.length);
            exchange.getResponseBody().write(playlist);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 closes the server at once, so the next test's server starts cleanly.
        server.stop(0);
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    MainActivity start(String url) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(Uri.parse(url));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // State 3 is ready.
        await(() -> activity.player.e.A.state == 3);
        return activity;
    }

    @Test
    public void streamStartTaskPlaysTheUrlWithTheAppsUserAgent() throws Exception {
        MainActivity activity = start(url("/one.m3u8"));
        String userAgent = "bayiptvplayer/1.0 (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.12.1";
        assertEquals(List.of("/one.m3u8 " + userAgent), requests);
        long position = activity.player.T();
        // The position moves by exactly 5000 ms because playback follows the looper's simulated
        // clock, not real time.
        play(Duration.ofSeconds(5));
        assertEquals(position + 5000, activity.player.T());

        String second = url("/two.m3u8");
        // Because runOnUiThread runs the task at once here, the asserts below see its effect
        // without waiting.
        activity.runOnUiThread(new StreamStartTask(activity, second));
        assertEquals(Uri.parse(second), activity.mediaItem.b);
        assertSame(activity.mediaItem, activity.mediaSource.a);
        // A single source shows that the second start replaced the first rather than adding to it.
        assertEquals(List.of(activity.mediaSource), activity.player.e.n);
        // This waits for the second request too, so the new URL was actually fetched.
        await(() -> requests.size() == 2 && activity.player.e.A.state == 3);
        assertEquals("/two.m3u8 " + userAgent, requests.get(1));
    }

    /**
     * Returns the four margins, width, height and foreground gravity, so one assertEquals checks
     * the whole layout.
     */
    static List<Integer> layout(View view) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        return List.of(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin,
                params.width, params.height, view.getForegroundGravity());
    }

    @Test
    public void playerViewResizeTaskPutsABoxOnTheRight() throws Exception {
        MainActivity activity = start(url("/live.m3u8"));
        activity.runOnUiThread(new PlayerViewResizeTask(activity, 30, 40, 320, 180));
        float density = activity.getResources().getDisplayMetrics().density;
        // With the arguments 30, 40, 320 and 180, the top margin is 30, the right margin 40, and
        // the width and height are 320 and 180 scaled by the screen density.
        assertEquals(List.of(120, 30, 40, 120, (int) (320 * density), (int) (180 * density), Gravity.RIGHT | Gravity.TOP),
                layout(activity.playerView));
    }

    @Test
    public void fullscreenLayoutTaskFillsTheParent() throws Exception {
        MainActivity activity = start(url("/live.m3u8"));
        // The view is resized first, so the fullscreen task must undo a non-default layout. The
        // expected -1 is MATCH_PARENT.
        activity.runOnUiThread(new PlayerViewResizeTask(activity, 30, 40, 320, 180));
        activity.runOnUiThread(new FullscreenLayoutTask(activity));
        assertEquals(List.of(0, 0, 0, 0, -1, -1, Gravity.CENTER), layout(activity.playerView));
    }

    @Test
    public void hideSystemUiTaskSetsTheImmersiveFlags() throws Exception {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        MainActivity activity = start(url("/live.m3u8"));
        // The mask keeps only these five flags, so any other visibility bits on the decor view do
        // not affect the check.
        assertEquals(flags, activity.getWindow().getDecorView().getSystemUiVisibility() & flags);
    }

    @Test
    public void playerStopTaskStopsAndEmptiesThePlayer() throws Exception {
        MainActivity activity = start(url("/live.m3u8"));
        activity.runOnUiThread(new PlayerStopTask(activity));
        // State 1 is idle. The empty source list shows that stopping also cleared the player's
        // sources.
        assertEquals(1, activity.player.e.A.state);
        assertEquals(List.of(), activity.player.e.n);
    }
}
