// Stand-in for one of the media library's video listener types.
package c.b.a.a.i2;

public interface r {
}
