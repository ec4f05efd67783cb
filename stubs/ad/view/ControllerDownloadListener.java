// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

// Told when the controller script is downloaded.
public class ControllerDownloadListener {
    public final AdColonyAppState appState;

    public ControllerDownloadListener(AdColonyAppState appState) {
        this.appState = appState;
    }
}
