// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package n;

import ad.view.SessionWebView;
import ad.view.SessionContainer;

import o.AdSessionManager;

/** Registers an ad's web view with its container once the view is built. */
public class AttachWebViewTask implements Runnable {
    private final SessionWebView webView;
    private final SessionContainer container;

    public AttachWebViewTask(AdSessionManager manager, String viewId, SessionWebView webView, SessionContainer container, int kind) {
        this.webView = webView;
        this.container = container;
    }

    @Override
    public void run() {
        if (container != null && webView.getParent() == null) {
            container.addView(webView);
        }
    }
}
