// Stand-in for the media library's bandwidth meter: its initial bitrate tables and its event listeners;
// it measures nothing.
package c.b.a.a.g2;

import android.content.Context;

import c.b.a.a.h2.d;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class q {
    /** Initial bitrates in bits per second by group index, for wifi, 2G, 3G, 4G and 5G. */
    public static final ImmutableList<Long> o_2 = ImmutableList.of(6_000_000L, 4_000_000L, 2_500_000L, 1_500_000L, 800_000L);
    public static final ImmutableList<Long> p = ImmutableList.of(200_000L, 150_000L, 110_000L, 80_000L, 50_000L);
    public static final ImmutableList<Long> q_2 = ImmutableList.of(2_000_000L, 1_300_000L, 900_000L, 600_000L, 300_000L);
    public static final ImmutableList<Long> r = ImmutableList.of(6_000_000L, 3_500_000L, 2_200_000L, 1_300_000L, 700_000L);
    public static final ImmutableList<Long> s = ImmutableList.of(12_000_000L, 8_000_000L, 5_000_000L, 3_000_000L, 1_500_000L);

    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public q(Context context, Map<Integer, Long> initialBitrates, int slidingWindowMaxWeight, d clock,
            boolean resetOnNetworkTypeChange) {
    }

    public void d(Object listener) {
        listeners.remove(listener);
    }

    public static final class n_2 {
        /** Country code to five group indexes; the stand-in has no entries, so every country falls back. */
        public static final Map<String, ImmutableList<Integer>> c_4 = new HashMap<>();
    }
}
