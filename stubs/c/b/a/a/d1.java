// Stand-in for the media library's listener defaults: the callbacks that e1.a_2's users pass on here do nothing.
package c.b.a.a;

import c.b.a.a.e2.k;

public final class d1 {
    public static void a(e1.a_2 listener, boolean isLoading) {}

    public static void c(e1.a_2 listener, s0 mediaItem, int reason) {}

    public static void d(e1.a_2 listener, boolean playWhenReady, int reason) {}

    public static void e(e1.a_2 listener, b1 playbackParameters) {}

    public static void f(e1.a_2 listener, int shuffleModeEnabled) {}

    public static void g(e1.a_2 listener, int repeatMode) {}

    public static void j(e1.a_2 listener, int state) {}

    public static void k(e1.a_2 listener, int reason) {}

    public static void l(e1.a_2 listener) {}

    public static void m(e1.a_2 listener, boolean skipSilenceEnabled) {}

    public static void n(e1.a_2 listener, p1 timeline, int reason) {}

    public static void o(e1.a_2 listener, c.b.a.a.c2.s0 trackGroups, k trackSelections) {}
}
