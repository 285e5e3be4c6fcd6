// Stand-in for the media library's DRM session manager provider: no DRM here.
package c.b.a.a.c2;

import c.b.a.a.w1.w;

public final class d0 {
    public w a(c.b.a.a.s0 mediaItem) {
        return new w();
    }
}
