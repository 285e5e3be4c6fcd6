// Stand-in for the minified HTTP library's cache dispatcher: runs Volley's; g, set before interrupt(), ends it.
package c.a.b;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class d extends Thread {
    /** Quit. */
    public volatile boolean g;
    private final Thread dispatcher;
    private final Runnable quit;

    public d(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache,
            ResponseDelivery delivery) {
        this(new CacheDispatcher(cacheQueue, networkQueue, cache, delivery));
    }

    private d(CacheDispatcher dispatcher) {
        this(dispatcher, dispatcher::quit);
    }

    d(Thread dispatcher, Runnable quit) {
        this.dispatcher = dispatcher;
        this.quit = quit;
    }

    @Override
    public void run() {
        dispatcher.run();
    }

    @Override
    public void interrupt() {
        // Volley's dispatchers quit via quit(); here interrupt() does that, and only once g is
        // set.
        if (g) {
            quit.run();
        }
        super.interrupt();
    }
}
