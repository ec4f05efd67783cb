// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

// One ImageView.* command for one image view; no controller sends any here.
public class ImageCommand implements ViewHandler {
    public final AdTouchView view;
    public final int kind;

    public ImageCommand(AdTouchView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onMessage(AdEventMessage message) {
    }
}
