/*
 * Starts MainActivity or Video_Player under Robolectric with the URL from the url property, then
 * lets it run for about three seconds before printing the latest toast, the two buttons'
 * visibility (Video_Player only), and the player's state, position and whether the activity is
 * finishing. It asserts nothing; its output is for a person to read.
 */
package com.sydavik.baytv;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import c.b.a.a.n1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Starts one activity as the app does and prints what it shows:
 * mvn -B test -Dtest=Launch -Dactivity=Video_Player|MainActivity -Durl=URL
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws InterruptedException {
        String url = System.getProperty("url");
        // Any activity value other than exactly "Video_Player", including none, selects
        // MainActivity, since equals on the literal is false for null.
        boolean video = "Video_Player".equals(System.getProperty("activity"));
        Class<? extends Activity> type = video ? Video_Player.class : MainActivity.class;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (video) {
            // Video_Player takes the URL from an extra under a null key, and MainActivity takes it
            // from the intent's data, as the two start methods of the tests also do.
            intent.putExtra((String) null, url);
        } else {
            intent.setData(Uri.parse(url));
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 300 rounds give about 3 s of real time, so background loading can progress, and 3 s on
        // the looper's clock, so the main thread's playback messages run.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        n1 player = video ? ((Video_Player) activity).player : ((MainActivity) activity).player;
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        if (video) {
            System.out.println("audio button shown: " + (((Video_Player) activity).audioButton.getVisibility() == View.VISIBLE));
            System.out.println("subtitle button shown: " + (((Video_Player) activity).subtitleButton.getVisibility() == View.VISIBLE));
        }
        System.out.println("player state (1 idle, 2 buffering, 3 ready, 4 ended): " + player.e.A.state
                + ", position: " + player.T() + " ms, finishing: " + activity.isFinishing());
    }
}
