// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package t1;

import android.content.Context;
import android.widget.FrameLayout;

import ad.view.AdEventMessage;
import ad.view.SessionWebView;

/** An ad view built from a message; k is its session, the web view is made later. */
public class g_2 extends FrameLayout {
    public Object k;
    private Object omidManager;
    private SessionWebView webView;

    public g_2(Context context, AdEventMessage message, h_2 listener) {
        super(context);
    }

    public void setOmidManager(Object omidManager) {
        this.omidManager = omidManager;
    }

    public SessionWebView getWebView() {
        return webView;
    }
}
