// Stand-in for the media library's mapping track selector: the track groups found for each renderer.
package c.b.a.a.e2;

import c.b.a.a.c2.s0;

public abstract class h {
    /** Null until a source is read. */
    public a_2 c_4;

    public static final class a_2 {
        /** Per renderer: 0 video, 1 audio, 2 text, 3 metadata. */
        public final s0[] c;

        public a_2(s0... trackGroups) {
            c = trackGroups;
        }
    }
}
