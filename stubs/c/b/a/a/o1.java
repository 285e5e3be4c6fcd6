// Stand-in for the media library's stream volume manager: a receiver of volume changes, registered while it lives.
package c.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class o1 {
    public final Context a;
    public final BroadcastReceiver e = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };
    /** Released: the receiver is unregistered. */
    public boolean i;

    o1(Context context) {
        a = context.getApplicationContext();
        a.registerReceiver(e, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }
}
