// Stand-in for the media library's camera motion listener type.
package c.b.a.a.i2.x;

public interface a_2 {
}
