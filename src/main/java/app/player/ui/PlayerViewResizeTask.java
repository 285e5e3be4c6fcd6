/*
 * Runnable that sets the player view to a fixed box: margins, plus a width and height given in dp
 * and converted to pixels for the current display, with the foreground aligned right.
 * FullscreenLayoutTask resets the same fields to full size.
 */
package app.player.ui;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.sydavik.baytv.MainActivity;
import com.sydavik.baytv.R;

public final class PlayerViewResizeTask implements Runnable {
    public final MainActivity activity;
    public final int marginTop;
    public final int marginRight;
    public final int widthDp;
    public final int heightDp;
    public PlayerViewResizeTask(MainActivity activity, int marginTop, int marginRight, int widthDp, int heightDp) {
        this.activity = activity;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final void run() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.findViewById(R.id.player_view).getLayoutParams();
        // Left and bottom margins are fixed at 120 raw pixels; top and right come from the
        // constructor and are also used as pixels, without dp scaling.
        layoutParams.setMargins(120, marginTop, marginRight, 120);
        // applyDimension multiplies dp by the display density, so 200 dp at density 2.0 gives 400
        // px; the int cast drops any fraction.
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, activity.getResources().getDisplayMetrics());
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, activity.getResources().getDisplayMetrics());
        activity.playerView.setForegroundGravity(Gravity.RIGHT);
    }
}
