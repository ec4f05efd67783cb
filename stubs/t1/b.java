// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package t1;

/** The app's ad request listener. */
public class b {
}
