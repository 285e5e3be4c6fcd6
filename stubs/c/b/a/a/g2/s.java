// Stand-in for the media library's default data source factory: opens a URI, sending its user agent over HTTP.
package c.b.a.a.g2;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class s {
    private final String userAgent;

    public s(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    public InputStream a(Uri uri) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        return connection.getInputStream();
    }
}
