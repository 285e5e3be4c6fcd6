/*
 * Runnable that makes the player view fill its parent: it clears the margins, sets width and
 * height to MATCH_PARENT and centers the view's foreground.
 */
package app.player.ui;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.sydavik.baytv.MainActivity;
import com.sydavik.baytv.R;

public final class FullscreenLayoutTask implements Runnable {

    public final MainActivity activity;
    public FullscreenLayoutTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Assumes the player view's parent is a FrameLayout; the cast throws ClassCastException
        // otherwise, and the params object is changed in place.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.findViewById(R.id.player_view).getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        activity.playerView.setForegroundGravity(Gravity.CENTER);
    }
}
