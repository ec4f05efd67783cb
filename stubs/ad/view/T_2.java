// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package ad.view;

import o.AdSessionManager;

/** The timeout of an ad request: drops the session's record when the answer is late. */
public class T_2 implements Runnable {
    private final AdSessionManager manager;
    private final String sessionId;

    public T_2(AdSessionManager manager, String sessionId, String zoneId, long timeout, int kind) {
        this.manager = manager;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        manager.records.remove(sessionId);
        manager.timeouts.remove(sessionId);
    }
}
