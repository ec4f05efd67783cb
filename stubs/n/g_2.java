// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package n;

import ad.view.D_2;
import ad.view.O_2;

import o.d1_2;

/** Registers an ad's web view with its container once the view is built. */
public class g_2 implements Runnable {
    private final D_2 webView;
    private final O_2 container;

    public g_2(d1_2 manager, String viewId, D_2 webView, O_2 container, int kind) {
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
