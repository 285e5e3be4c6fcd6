// Stand-in for the media library's assertions.
package c.b.a.a.f2;

public final class c0 {
    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
