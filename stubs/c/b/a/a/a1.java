// Stand-in for the media library's playback info: the player's state and its positions in ms.
package c.b.a.a;

public final class a1 {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int state;
    /** The period being played. */
    public final Object b;
    /** Buffered position, total buffered duration, position. */
    public long n, o, p;

    public a1(int state, Object b) {
        this.state = state;
        this.b = b;
    }

    public a1 g(int state) {
        return copy(state, b);
    }

    public a1 a(Object b) {
        return copy(state, b);
    }

    private a1 copy(int state, Object b) {
        a1 copy = new a1(state, b);
        copy.n = n;
        copy.o = o;
        copy.p = p;
        return copy;
    }
}
