// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

// State of an ad session, handed to the session view's listener.
public class AdSessionState {
}
