// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package D;

/** The source of an ad request's timeout, in ms. */
public class l_2 {
    public long timeout = 15000L;

    public long a() {
        return timeout;
    }
}
