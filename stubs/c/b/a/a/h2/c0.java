// Stand-in for the media library's utilities: the device string.
package c.b.a.a.h2;

import android.os.Build;

public final class c0 {
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
