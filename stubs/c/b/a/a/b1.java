// Stand-in for the media library's playback parameters.
package c.b.a.a;

public final class b1 {
}
