// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

public final class SdkState {
    public static boolean disabled;

    private SdkState() {
    }

    public static void disable() {
        disabled = true;
    }
}
