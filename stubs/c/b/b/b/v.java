// Stand-in for the minified list library's empty immutable list.
package c.b.b.b;

public final class v<E> extends n<E> {
    public static final v<Object> g = new v<>();

    private v() {
        super(new Object[0]);
    }
}
