// Stand-in for the media library's inner player: its playlist, state, position and listeners.
package c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.a.a.c2.d0;
import c.b.a.a.e2.f;
import c.b.a.a.e2.h;
import c.b.a.a.g2.v;
import c.b.a.a.h2.d;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class l0 {
    /** The duration of a stream that does not end. */
    public static final long UNSET = -9223372036854775807L;

    public final List<c.b.a.a.c2.k0> n = new ArrayList<>();
    /** The app thread's handler: the playback thread's results and the end of playback come through it. */
    public final Handler g = new Handler(Looper.myLooper());
    public final n0 i = new n0(this);
    public final c.b.a.a.s1.a_2 q = new c.b.a.a.s1.a_2();
    public final c.b.a.a.g2.q s;
    public a1 A = new a1(1, null);
    final List<e1.a_2> listeners = new CopyOnWriteArrayList<>();
    final f trackSelector;
    boolean playWhenReady;
    long duration = UNSET;
    /** When A.p was taken. */
    private long anchor;
    private final Context context;
    private final Runnable end = () -> update(playWhenReady, 4);

    l0(Context context, f trackSelector, c.b.a.a.g2.q bandwidthMeter) {
        this.context = context;
        this.trackSelector = trackSelector;
        s = bandwidthMeter;
        s.listeners.add(q);
    }

    public void X(List<s0> mediaItems) {
        n.clear();
        for (s0 item : mediaItems) {
            n.add(new c.b.a.a.c2.k0(item, new c.b.a.a.g2.s(context, "ExoPlayerLib/2.12.1"),
                    new c.b.a.a.y1.f(), new d0().a(item), new v(), 1048576));
        }
    }

    public void Y(int index, List<c.b.a.a.c2.k0> mediaSources) {
        n.addAll(index, mediaSources);
    }

    public void f0(c_2 event) {
        for (e1.a_2 listener : listeners) {
            event.b(listener);
        }
    }

    /** Hands the first playlist entry to the playback thread. */
    void prepare() {
        update(playWhenReady, 2);
        i.i.obtainMessage(0, n.get(0)).sendToTarget();
    }

    /** The playback thread read the source: its track groups per renderer and its duration. */
    void prepared(c.b.a.a.c2.s0[] trackGroups, long durationMs) {
        trackSelector.c_4 = new h.a_2(trackGroups);
        duration = durationMs;
        update(playWhenReady, 3);
    }

    void failed(IOException cause) {
        f0(listener -> listener.z(new k0(cause)));
        update(playWhenReady, 1);
    }

    void stop(boolean reset) {
        update(playWhenReady, 1);
        if (reset) {
            n.clear();
            A.p = 0;
        }
    }

    long position() {
        long position = A.p + (A.state == 3 && playWhenReady ? d.a.a() - anchor : 0);
        return duration == UNSET ? position : Math.min(position, duration);
    }

    void seek(long positionMs) {
        A.p = positionMs;
        anchor = d.a.a();
        update(playWhenReady, A.state);
    }

    /** Sets the flag and the state, runs the position while ready and playing, and tells the listeners of a change. */
    void update(boolean playWhenReady, int state) {
        A.p = position();
        anchor = d.a.a();
        boolean changed = playWhenReady != this.playWhenReady || state != A.state;
        this.playWhenReady = playWhenReady;
        A = A.g(state);
        g.removeCallbacks(end);
        if (state == 3 && playWhenReady && duration != UNSET) {
            g.postDelayed(end, duration - A.p);
        }
        if (changed) {
            f0(listener -> listener.g(playWhenReady, state));
        }
    }
}
