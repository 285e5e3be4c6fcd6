// Stand-in for the media library's playback error.
package c.b.a.a;

public final class k0 extends Exception {
    public k0(Throwable cause) {
        super(cause);
    }
}
