// Stand-in for the minified HTTP library's basic network: Volley's.
package c.a.b.x;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

public class b_2 extends BasicNetwork {
    public b_2(BaseHttpStack httpStack) {
        super(httpStack);
    }
}
