// Stand-in for the media library's adaptive track selection.
package c.b.a.a.e2;

public final class d {
    /** Its factory. */
    public static final class d_2 {
    }
}
