// Stand-in for the media library's wake lock manager: no device here, so no lock is taken.
package c.b.a.a;

public class q1 {
    /** Stay awake while playing. */
    public boolean d;

    public void a() {
    }
}
