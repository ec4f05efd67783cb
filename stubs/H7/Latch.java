// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package H7;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// A one-shot latch: open is true once it is open.
public final class Latch {
    public volatile boolean open;
    private final CountDownLatch latch = new CountDownLatch(1);

    public void await(long timeoutMillis) throws InterruptedException {
        latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
