// Stand-in for the media library's DRM session manager: no DRM here.
package c.b.a.a.w1;

public final class w {
}
