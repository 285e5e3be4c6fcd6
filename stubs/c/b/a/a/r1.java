// Stand-in for the media library's wifi lock manager: no device here, so no lock is taken.
package c.b.a.a;

public final class r1 extends q1 {
}
