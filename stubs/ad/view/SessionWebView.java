// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.webkit.WebView;

/** An ad's web view, with its id and its container. */
public class SessionWebView extends WebView {
    public String viewId;
    public SessionContainer container;

    public SessionWebView(Context context) {
        super(context);
    }
}
