// Stand-in for the media library's timeline.
package c.b.a.a;

public final class p1 {
}
