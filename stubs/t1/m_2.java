// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package t1;

/** The record of an ad request: its session, listener and zone; d the options sent with it. */
public class m_2 {
    public final String sessionId;
    public final D.m_2 listener;
    public final String zoneId;
    public Q1.h_2 d;

    public m_2(String sessionId, D.m_2 listener, String zoneId) {
        this.sessionId = sessionId;
        this.listener = listener;
        this.zoneId = zoneId;
    }
}
