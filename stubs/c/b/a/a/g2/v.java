// Stand-in for the media library's load error handling policy.
package c.b.a.a.g2;

public final class v {
}
