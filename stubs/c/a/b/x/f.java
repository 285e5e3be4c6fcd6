// Stand-in for the minified HTTP library's HttpURLConnection stack: Volley's.
package c.a.b.x;

import com.android.volley.toolbox.HurlStack;

public class f extends HurlStack {
}
