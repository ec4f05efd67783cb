// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package H7;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// A one-shot latch: a is true once it is open.
public final class b {
    public volatile boolean a;
    private final CountDownLatch latch = new CountDownLatch(1);

    public void a(long timeoutMillis) throws InterruptedException {
        latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
