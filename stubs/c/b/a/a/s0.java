// Stand-in for the media library's media item.
package c.b.a.a;

import android.net.Uri;

public final class s0 {
    /** Its playback properties: the URI. */
    public final Uri b;

    private s0(Uri uri) {
        b = uri;
    }

    public static s0 b(Uri uri) {
        return new s0(uri);
    }
}
