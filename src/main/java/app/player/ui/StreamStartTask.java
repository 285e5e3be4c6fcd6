/*
 * Runnable that swaps the activity's player over to the stream at streamUrl. It calls i0(true) on
 * the player, parses the URL into activity.uri and builds activity.mediaItem from it. Next it
 * builds a user-agent string and uses it, the item and several factories to make a k0 media
 * source, which it stores in activity.mediaSource. Finally it appends that source to the player's
 * queue and calls d0 and then g(true).
 */
package app.player.ui;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import c.b.a.a.c2.d0;
import c.b.a.a.c2.k0;
import c.b.a.a.g2.s;
import c.b.a.a.g2.v;
import c.b.a.a.l0;
import c.b.a.a.n1;
import c.b.a.a.s0;
import c.b.a.a.w1.w;

import com.sydavik.baytv.MainActivity;

import java.util.Collections;
import java.util.Objects;

public final class StreamStartTask implements Runnable {
    public final MainActivity activity;
    public final String streamUrl;

    public StreamStartTask(MainActivity activity, String streamUrl) {
        this.activity = activity;
        this.streamUrl = streamUrl;
    }

    @Override
    public final void run() {
        activity.player.i0(true);
        activity.uri = Uri.parse(streamUrl);
        // activity.uri must be assigned first, because the media item is made from it.
        activity.mediaItem = s0.b(activity.uri);

        // Falls back to "?" when the package lookup fails, so the user agent can still be built.
        String versionName = "?";
        try {
            String packageName = activity.getPackageName();
            versionName = activity.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays "?"
        }
        String release = Build.VERSION.RELEASE;
        // Yields the app tag, a slash and the version, then the Android release in parentheses and
        // the fixed library tag; version 1.0 on release 11 gives the tag followed by /1.0
        // (Linux;Android 11) ExoPlayerLib/2.12.1.
        String userAgent = new StringBuilder()
                .append("bayiptvplayer").append("/").append(versionName)
                .append(" (Linux;Android ").append(release).append(") ")
                .append("ExoPlayerLib/2.12.1").toString();

        // Only the data source factory gets the user agent; the extractor factory, DRM provider
        // and error policy come from their no-argument constructors.
        final s dataSourceFactory = new s(activity, userAgent);
        final c.b.a.a.y1.f defaultExtractorsFactory = new c.b.a.a.y1.f();
        final d0 drmSessionManagerProvider = new d0();
        final v loadErrorHandlingPolicy = new v();
        final s0 mediaItem = activity.mediaItem;
        // Throws NullPointerException here when mediaItem.b is null, before any source objects are
        // created.
        Objects.requireNonNull(mediaItem.b);
        final w drmSessionManager = drmSessionManagerProvider.a(mediaItem);
        final k0 mediaSource = new k0(mediaItem, dataSourceFactory, defaultExtractorsFactory, drmSessionManager,
                loadErrorHandlingPolicy, 1048576);
        activity.mediaSource = mediaSource;

        final n1 player = activity.player;
        player.k0();
        final l0 playerImpl = player.e;
        Objects.requireNonNull(playerImpl);
        // append the new source after the ones already queued
        playerImpl.Y(playerImpl.n.size(), Collections.singletonList(mediaSource));
        activity.player.d0();
        activity.player.g(true);
    }
}
