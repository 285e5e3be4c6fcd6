// Stand-in for the media library's default track selector: picks a group for each renderer from its parameters.
package c.b.a.a.e2;

import android.content.Context;

import c.b.a.a.c2.s0;

public final class f extends h {
    private e parameters = new e();

    public f(Context context, d.d_2 trackSelectionFactory) {
    }

    /** A builder that starts from the current parameters. */
    public e c() {
        return parameters.b();
    }

    public void j(e parameters) {
        this.parameters = parameters;
    }

    /**
     * For each renderer: nothing when it is disabled or has no groups, else the override's group, else for
     * text the group in the preferred text language or nothing, else group 0.
     */
    public k select() {
        j[] selections = new j[c_4 == null ? 0 : c_4.c.length];
        for (int renderer = 0; renderer < selections.length; renderer++) {
            s0 groups = c_4.c[renderer];
            f_2 override = parameters.overrides[renderer];
            int index = parameters.disabled[renderer] || groups.i() ? -1
                    : override != null ? override.group : renderer != 2 ? 0 : languageIndex(groups, parameters.b);
            selections[renderer] = index < 0 ? null : new j(groups.d[index]);
        }
        return new k(selections);
    }

    private static int languageIndex(s0 groups, String language) {
        for (int i = 0; i < groups.c; i++) {
            if (language != null && language.equals(groups.d[i].d[0].e)) {
                return i;
            }
        }
        return -1;
    }

    /** The parameters, and their builder. */
    public static final class e {
        final boolean[] disabled = new boolean[4];
        final f_2[] overrides = new f_2[4];
        /** The preferred text language. */
        public String b;

        public void f(int renderer, s0 trackGroups, f_2 override) {
            overrides[renderer] = override;
        }

        public void e(int renderer, boolean disabled) {
            this.disabled[renderer] = disabled;
        }

        public void c(int renderer) {
            overrides[renderer] = null;
        }

        public e b() {
            e copy = new e();
            System.arraycopy(disabled, 0, copy.disabled, 0, 4);
            System.arraycopy(overrides, 0, copy.overrides, 0, 4);
            copy.b = b;
            return copy;
        }
    }

    /** A selection override: one group of a renderer. */
    public static final class f_2 {
        final int group;

        public f_2(int group, int track) {
            this.group = group;
        }
    }
}
