// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package t1;

/** The listener of an ad view being built: d the OMID manager handed over, e gets the built view. */
public class h_2 {
    public Object d;
    public g_2 built;

    public void e(g_2 view) {
        built = view;
    }
}
