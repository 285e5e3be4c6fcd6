// Stand-in for the minified HTTP library's network dispatcher: runs Volley's; g, set before interrupt(), ends it.
package c.a.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class j extends d {
    public j(BlockingQueue<Request<?>> networkQueue, Network network, Cache cache, ResponseDelivery delivery) {
        this(new NetworkDispatcher(networkQueue, network, cache, delivery));
    }

    private j(NetworkDispatcher dispatcher) {
        super(dispatcher, dispatcher::quit);
    }
}
