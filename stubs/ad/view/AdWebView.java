// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    private final AdJsonObject info = new AdJsonObject();
    private final String adSessionId;
    private boolean moduleInitialized;

    public AdWebView(Context context, String adSessionId) {
        super(context);
        this.adSessionId = adSessionId;
    }

    public boolean getModuleInitialized() {
        return moduleInitialized;
    }

    public AdJsonObject getInfo() {
        return info;
    }

    public int getCurrentWidth() {
        return getWidth();
    }

    public int getCurrentHeight() {
        return getHeight();
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    // The key that prefixes the messages posted to this view's message port.
    public String sessionKey;
}
