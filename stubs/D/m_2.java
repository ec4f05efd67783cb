// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package D;

/** The listener of an ad request. */
public class m_2 {
}
