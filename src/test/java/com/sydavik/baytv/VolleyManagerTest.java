/*
 * Checks that VolleyManager builds one request queue, returned again on the next call, with its
 * dispatcher threads already running. A request to a local server must be delivered on the main
 * looper and cached on disk in the "volley" cache folder. The test then stops every dispatcher and
 * the server.
 */
package com.sydavik.baytv;

import static com.sydavik.baytv.VideoPlayerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import app.player.ui.VolleyManager;

import c.a.b.d;
import c.a.b.p;

import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class VolleyManagerTest {
    @Test
    public void theQueueFetchesOnStartedDispatchers() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // max-age=60 makes the response cacheable, so it is written to the disk cache.
            exchange.getResponseHeaders().add("Cache-Control", "max-age=60");
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        VolleyManager manager = new VolleyManager(context);
        p queue = manager.getRequestQueue();
        assertSame(queue, manager.getRequestQueue());
        // The network dispatchers in h and the cache dispatcher in i are gathered into one list so
        // that each loop covers all of them.
        List<d> dispatchers = new CopyOnWriteArrayList<>(queue.h);
        dispatchers.add(queue.i);
        for (d dispatcher : dispatchers) {
            assertTrue(dispatcher.isAlive());
        }

        List<String> delivered = new CopyOnWriteArrayList<>();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/news";
        // The request goes straight onto the cache queue c, where the cache dispatcher takes it.
        queue.c.add(new StringRequest(url, response -> {
            // Delivery goes through a handler on the main looper, so the listener must run there.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            delivered.add(response);
        }, error -> delivered.add(error.toString())));
        // await idles the main looper, which the posted delivery needs in order to run.
        await(() -> !delivered.isEmpty());
        assertEquals(List.of("hello"), delivered);
        // The single file is the cached response.
        assertEquals(1, new File(context.getCacheDir(), "volley").list().length);

        for (d dispatcher : dispatchers) {
            // g must be set before interrupt(): the dispatcher quits its loop only when g is
            // already true.
            dispatcher.g = true;
            dispatcher.interrupt();
            dispatcher.join(5000);
            assertFalse(dispatcher.isAlive());
        }
        server.stop(0);
    }
}
