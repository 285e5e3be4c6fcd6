// Stand-in for the media library's clock.
package c.b.a.a.h2;

import android.os.SystemClock;

public final class d {
    public static final d a = new d();

    /** Milliseconds since boot. */
    public long a() {
        return SystemClock.elapsedRealtime();
    }
}
