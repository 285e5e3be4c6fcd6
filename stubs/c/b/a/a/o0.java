// Stand-in for the media library's registry of loaded modules.
package c.b.a.a;

public final class o0 {
    public static String c = "core";
}
