/*
 * Runnable that calls i0(true) on the activity's player, the same call StreamStartTask makes
 * before loading a stream.
 */
package app.player.ui;

import com.sydavik.baytv.MainActivity;

public final class PlayerStopTask implements Runnable {
    public final MainActivity activity;

    public PlayerStopTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.player.i0(true);
    }
}
