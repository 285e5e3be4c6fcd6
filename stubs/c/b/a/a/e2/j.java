// Stand-in for the media library's track selection: one selected group.
package c.b.a.a.e2;

import c.b.a.a.c2.s0;

public final class j {
    private final s0.Group group;

    j(s0.Group group) {
        this.group = group;
    }

    public s0.Group c() {
        return group;
    }
}
