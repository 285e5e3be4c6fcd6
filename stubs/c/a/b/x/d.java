// Stand-in for the minified HTTP library's disk cache: Volley's.
package c.a.b.x;

import com.android.volley.toolbox.DiskBasedCache;

public class d extends DiskBasedCache {
    public d(DiskBasedCache.FileSupplier rootDirectorySupplier) {
        super(rootDirectorySupplier);
    }
}
