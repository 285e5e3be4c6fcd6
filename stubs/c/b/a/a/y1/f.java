// Stand-in for the media library's extractors factory: the stand-in player reads HLS playlists as text.
package c.b.a.a.y1;

public final class f {
}
