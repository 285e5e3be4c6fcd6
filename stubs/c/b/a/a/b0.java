// Stand-in for the media library's audio focus manager: no device audio here, so no focus is held.
package c.b.a.a;

public final class b0 {
    public Object c_4;

    public void a() {
    }
}
