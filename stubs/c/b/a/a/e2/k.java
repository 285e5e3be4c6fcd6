// Stand-in for the media library's track selection array: the selection of each renderer, or null.
package c.b.a.a.e2;

public final class k {
    public final j[] b;

    k(j[] selections) {
        b = selections;
    }
}
