// Stand-in for the media library's renderers factory: no renderers are built here.
package c.b.a.a;

import android.content.Context;

public final class j0 {
    /** Extension renderer mode. */
    public int b;

    public j0(Context context) {
    }
}
