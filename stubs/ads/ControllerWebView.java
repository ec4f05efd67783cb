// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ads;

import android.content.Context;
import android.webkit.WebView;

import ad.view.AdEventMessage;

public class ControllerWebView extends WebView {
    public final AdEventMessage message;

    public ControllerWebView(Context context, int id, AdEventMessage message) {
        super(context);
        this.message = message;
    }

    /** No controller page is loaded here. */
    public void load() {
    }
}
