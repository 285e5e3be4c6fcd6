// Stand-in for the media library's internal player: reads a source on the playback thread and takes
// the track groups and the duration from an HLS playlist.
package c.b.a.a;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import c.b.a.a.c2.s0.Group;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class n0 implements Handler.Callback {
    public final HandlerThread j = new HandlerThread("ExoPlayer:Playback");
    public final Sender i;
    /** Released. */
    public boolean y;
    private final l0 player;

    n0(l0 player) {
        this.player = player;
        j.start();
        i = new Sender(j.getLooper(), this);
    }

    /** Message 0 reads the source in obj; message 7 releases. */
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 7) {
            synchronized (this) {
                y = true;
                notifyAll();
            }
            j.quit();
            return true;
        }
        c.b.a.a.c2.k0 source = (c.b.a.a.c2.k0) message.obj;
        try (InputStream in = source.b.a(source.a.b)) {
            String playlist = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!playlist.startsWith("#EXTM3U")) {
                throw new IOException("Not a playlist: " + source.a.b);
            }
            c.b.a.a.c2.s0[] trackGroups = trackGroups(playlist);
            long duration = duration(playlist);
            player.g.post(() -> player.prepared(trackGroups, duration));
        } catch (IOException e) {
            player.g.post(() -> player.failed(e));
        }
        return true;
    }

    /** Renderer 0 gets one video group, 1 a group for each audio rendition, 2 one for each subtitle rendition, 3 none. */
    static c.b.a.a.c2.s0[] trackGroups(String playlist) {
        List<Group> audio = new ArrayList<>();
        List<Group> text = new ArrayList<>();
        for (String line : playlist.split("\\R")) {
            String type = line.startsWith("#EXT-X-MEDIA:") ? attribute(line, "TYPE") : "";
            List<Group> groups = "AUDIO".equals(type) ? audio : "SUBTITLES".equals(type) ? text : null;
            if (groups != null) {
                groups.add(new Group(new p0(attribute(line, "NAME"), attribute(line, "LANGUAGE"))));
            }
        }
        return new c.b.a.a.c2.s0[] {new c.b.a.a.c2.s0(new Group(new p0(null, null))),
                new c.b.a.a.c2.s0(audio.toArray(new Group[0])), new c.b.a.a.c2.s0(text.toArray(new Group[0])),
                new c.b.a.a.c2.s0()};
    }

    /** The sum of the segments' durations, or UNSET while the playlist has no end. */
    static long duration(String playlist) {
        if (!playlist.contains("#EXT-X-ENDLIST")) {
            return l0.UNSET;
        }
        double seconds = 0;
        Matcher segment = Pattern.compile("#EXTINF:([0-9.]+)").matcher(playlist);
        while (segment.find()) {
            seconds += Double.parseDouble(segment.group(1));
        }
        return (long) (seconds * 1000);
    }

    private static String attribute(String line, String name) {
        Matcher value = Pattern.compile("[:,]" + name + "=(?:\"([^\"]*)\"|([^,]*))").matcher(line);
        return !value.find() ? null : value.group(1) != null ? value.group(1) : value.group(2);
    }

    /** Sends messages to the playback thread. */
    public static final class Sender extends Handler {
        Sender(Looper looper, Handler.Callback callback) {
            super(looper, callback);
        }

        public void d(int what) {
            sendEmptyMessage(what);
        }
    }
}
