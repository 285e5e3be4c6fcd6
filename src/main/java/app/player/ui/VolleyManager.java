/*
 * Builds and holds a Volley request queue backed by a disk cache and an HTTP stack. The
 * constructor stores the context in the static appContext before calling getRequestQueue, which
 * reads it, so that order is required. getRequestQueue creates the queue on the first call only,
 * starting its dispatcher threads by hand, and returns the same object on later calls.
 */
package app.player.ui;

import android.content.Context;

import c.a.b.j;
import c.a.b.p;
import c.a.b.x.l;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

public class VolleyManager {
   public p requestQueue ;

   public static VolleyManager instance;
    public static Context appContext;

    public VolleyManager(Context context) {
        VolleyManager.appContext = context;
        requestQueue = getRequestQueue();
    }


    public p getRequestQueue() {
        if (requestQueue == null) {

            // Reads the static appContext, so it must already be set, and takes its application
            // context for the cache helper.
            final Context applicationContext = appContext.getApplicationContext();

            final BasicNetwork network = new BasicNetwork(new HurlStack());

            final l cacheDirSupplier = new l(applicationContext);

            final p queue = new p(new DiskBasedCache(cacheDirSupplier), network);

            // stop any dispatchers that are already running before starting new ones
            final c.a.b.d dispatcher = queue.i;
            // Each dispatcher slot may be null on a new queue, so each one is checked; non-null
            // ones get g set to true and are interrupted.
            if (dispatcher != null) {
                dispatcher.g = true;
                dispatcher.interrupt();
            }
            final j[] workers = queue.h;

            for (int i = 0, len = workers.length; i < len; ++i) {
                final c.a.b.j worker = workers[i];
                if (worker != null) {
                    worker.g = true;
                    worker.interrupt();
                }
            }

            // A new c.a.b.d is built from four of the queue's fields, stored in queue.i and
            // started before the workers.
            final c.a.b.d cacheDispatcher = queue.i = new c.a.b.d(
                    queue.c,
                    queue.d,
                    queue.e,
            queue.g
            );
            cacheDispatcher.start();

            // Fills every slot of queue.h with a new j built from the queue's fields and starts
            // it, so the array length sets how many of these threads run.
            for (int i = 0; i < queue.h.length; ++i) {
                final c.a.b.j networkDispatcher = new j(
                        queue.d,
                        queue.f,
                        queue.e,
                        queue.g);
                queue.h[i] = networkDispatcher;
                networkDispatcher.start();
            }

            // Stored only after all threads are started; from then on the null check skips
            // creation.
            requestQueue = queue;

        }
        return requestQueue ;
    }
}
