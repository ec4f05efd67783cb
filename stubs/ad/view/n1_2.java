// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package ad.view;

/** An ad request callback; a() tells whether the request was already answered. */
public class n1_2 extends t1.b {
    public boolean answered;

    public boolean a() {
        return answered;
    }
}
