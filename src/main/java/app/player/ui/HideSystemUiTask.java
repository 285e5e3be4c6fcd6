/*
 * Runnable that puts the activity's window into sticky immersive mode, hiding the status and
 * navigation bars while laying content out behind them.
 */
package app.player.ui;

import android.view.View;

import com.sydavik.baytv.MainActivity;

public class HideSystemUiTask implements Runnable {
    public final MainActivity activity;

    public HideSystemUiTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // These flags replace the decor view's earlier visibility flags rather than adding to
        // them.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
