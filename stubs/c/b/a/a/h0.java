// Stand-in for the media library's load control: the stand-in player reads a source whole.
package c.b.a.a;

public final class h0 {
}
