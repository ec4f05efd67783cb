// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package Q1;

/** Ad request options; c holds them as a message object. */
public class h_2 {
    public Object c;
}
