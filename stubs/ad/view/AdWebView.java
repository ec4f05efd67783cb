// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    private int webViewModuleId;

    /** A web view for the WebView.create message, configured for the container. */
    public static AdWebView create(Context context, AdEventMessage message, int id, android.widget.FrameLayout container) {
        AdWebView webView = new AdWebView(context, message.data.getString("ad_session_id"));
        webView.configure(message, id, container);
        return webView;
    }

    public void configure(AdEventMessage message, int id, android.widget.FrameLayout container) {
        webViewModuleId = message.data.getInt("module_id");
    }

    public void initModule() {
        moduleInitialized = true;
    }

    public int getWebViewModuleId() {
        return webViewModuleId;
    }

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
