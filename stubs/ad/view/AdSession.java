// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;

// The web view of one ad session.
public class AdSession extends AdWebView {
    public String redirectUrl;
    public String adId;
    public AdContainer parentContainer;

    public AdSession(Context context, String adSessionId) {
        super(context, adSessionId);
    }

    public static String getRedirectUrl(AdSession session) {
        return session.redirectUrl;
    }

    public String getAdId() {
        return adId;
    }

    public AdContainer getParentContainer() {
        return parentContainer;
    }
}
