// Stand-in for the media library's analytics collector: it collects nothing.
package c.b.a.a.s1;

public final class a_2 {
}
