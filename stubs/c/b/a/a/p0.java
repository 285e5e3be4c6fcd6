// Stand-in for the media library's format: a track's label and language.
package c.b.a.a;

public final class p0 {
    public final String d;
    public final String e;

    public p0(String label, String language) {
        d = label;
        e = language;
    }
}
