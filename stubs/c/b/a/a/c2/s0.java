// Stand-in for the media library's track group array.
package c.b.a.a.c2;

import c.b.a.a.p0;

import java.util.Arrays;

public final class s0 {
    public final int c;
    public final Group[] d;

    public s0(Group... groups) {
        d = groups;
        c = groups.length;
    }

    public int h(Group group) {
        return Arrays.asList(d).indexOf(group);
    }

    public boolean i() {
        return c == 0;
    }

    /** A track group: the formats of one track. */
    public static final class Group {
        public final p0[] d;

        public Group(p0... formats) {
            d = formats;
        }
    }
}
