// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.widget.TextView;

// One TextView.* command for one text view; no controller sends any here.
public class TextCommand implements ViewHandler {
    public final TextView view;
    public final int kind;

    public TextCommand(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onMessage(AdEventMessage message) {
    }
}
