// Stand-in for the media library's player: hands its calls on to the inner player l0.
package c.b.a.a;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;

import c.b.a.a.e2.d;
import c.b.a.a.e2.f;
import c.b.a.a.e2.k;
import c.b.a.a.f2.c0;
import c.b.a.a.g2.q;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class n1 {
    public final l0 e;
    public final NoisyReceiver o = new NoisyReceiver();
    public final o1 q_2;
    public final q1 r = new q1();
    public final r1 s = new r1();
    public final b0 p = new b0();
    /** The video surface, and whether the player made it. */
    public Surface t;
    public boolean u;
    /** Registered with a priority task manager. */
    public boolean I;
    /** The current cues. */
    public List<?> E = Collections.emptyList();

    public n1(b_2 builder) {
        e = new l0(builder.context, builder.d_3, builder.g);
        q_2 = new o1(builder.context);
    }

    public void k(e1.a_2 listener) {
        e.listeners.add(listener);
    }

    public void Z() {
        t = null;
    }

    public void o(SurfaceView surfaceView) {
        t = surfaceView.getHolder().getSurface();
    }

    /** Stops listening to the surface's holder, which this stand-in never listens to. */
    public void e0() {
    }

    public void d0() {
        e.prepare();
    }

    public void g(boolean playWhenReady) {
        e.update(playWhenReady, e.A.state);
    }

    public void i0(boolean reset) {
        e.stop(reset);
    }

    public long T() {
        return e.position();
    }

    public long z() {
        return e.duration;
    }

    /** The window played: this stand-in plays the first playlist entry. */
    public int K() {
        return 0;
    }

    public void r(int windowIndex, long positionMs) {
        e.seek(positionMs);
    }

    public k P() {
        return e.trackSelector.select();
    }

    /** Checks that the app thread calls. */
    public void k0() {
        c0.g(Looper.myLooper() == e.g.getLooper());
    }

    /** Stand-in for the noisy-audio receiver: no device audio here, so nothing is registered. */
    public static final class NoisyReceiver {
        public void a(boolean enabled) {
        }
    }

    public static final class b_2 {
        final Context context;
        public f d_3;
        public q g;
        public h0 f;
        /** Built. */
        public boolean o;

        public b_2(Context context, j0 renderersFactory) {
            this.context = context;
            d_3 = new f(context, new d.d_2());
            g = new q(context, new HashMap<>(), 2000, c.b.a.a.h2.d.a, true);
            f = new h0();
        }
    }
}
