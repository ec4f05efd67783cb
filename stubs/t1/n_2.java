// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package t1;

/** The state of an ad zone; c is 1 or 2 while a request is under way. */
public class n_2 {
    public final String zoneId;
    public int c;

    public n_2(String zoneId) {
        this.zoneId = zoneId;
    }
}
