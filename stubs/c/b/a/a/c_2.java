// Stand-in for the media library's listener event: one call made on every listener.
package c.b.a.a;

import java.util.concurrent.TimeoutException;

public interface c_2 {
    /** The player's release timed out. */
    c_2 a = listener -> listener.z(new k0(new TimeoutException("Player release timed out.")));

    void b(e1.a_2 listener);
}
