// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package ad.view;

import o.d1_2;

/** The timeout of an ad request: drops the session's record when the answer is late. */
public class T_2 implements Runnable {
    private final d1_2 manager;
    private final String sessionId;

    public T_2(d1_2 manager, String sessionId, String zoneId, long timeout, int kind) {
        this.manager = manager;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        manager.c.remove(sessionId);
        manager.a.remove(sessionId);
    }
}
