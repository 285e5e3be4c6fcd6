// Stand-in for the media library's player interface: its listener and its video component.
package c.b.a.a;

import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import c.b.a.a.e2.k;
import c.b.a.a.i2.r;
import c.b.a.a.i2.s;
import c.b.a.a.i2.v;

public interface e1 {
    interface a_2 {
        /** The play-when-ready flag or the state (1 idle, 2 buffering, 3 ready, 4 ended) changed. */
        void g(boolean playWhenReady, int playbackState);

        void C(boolean isLoading);

        void k(int state);

        void i(boolean playWhenReady, int reason);

        void w(int reason);

        /** The source could not be played. */
        void z(k0 error);

        void v(b1 playbackParameters);

        void e();

        void q(c.b.a.a.c2.s0 trackGroups, k trackSelections);

        void E(s0 mediaItem, int reason);

        void N(p1 timeline, int reason);

        void s(boolean skipSilenceEnabled);

        void f(int repeatMode);

        void h(int shuffleModeEnabled);
    }

    interface c_2 {
        void a(Surface surface);

        void p(SurfaceView surfaceView);

        void o(SurfaceView surfaceView);

        void M(TextureView textureView);

        void O(TextureView textureView);

        void x(Surface surface);

        void Q(s listener);

        void t(s listener);

        void H(c.b.a.a.i2.x.a_2 listener);

        void n(c.b.a.a.i2.x.a_2 listener);

        void c(r listener);

        void T(boolean enabled);

        void S(v listener);

        void U(v listener);
    }
}
