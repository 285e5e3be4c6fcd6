// Stand-in for the media library's progressive media source: a media item and the data source that reads it.
package c.b.a.a.c2;

import c.b.a.a.g2.s;
import c.b.a.a.g2.v;
import c.b.a.a.w1.w;
import c.b.a.a.y1.f;

public final class k0 {
    public final c.b.a.a.s0 a;
    public final s b;

    public k0(c.b.a.a.s0 mediaItem, s dataSourceFactory, f extractorsFactory, w drmSessionManager,
            v loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        a = mediaItem;
        b = dataSourceFactory;
    }
}
