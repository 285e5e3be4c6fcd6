// Stand-in for the minified HTTP library's cache folder supplier: "volley" in the app's cache dir.
package c.a.b.x;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class l implements DiskBasedCache.FileSupplier {
    private final Context context;

    public l(Context context) {
        this.context = context;
    }

    @Override
    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
