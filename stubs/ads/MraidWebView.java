// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ads;

import android.content.Context;

import ad.view.AdWebView;

public class MraidWebView extends AdWebView {
    public int adcModuleId;

    public MraidWebView(Context context, String adSessionId) {
        super(context, adSessionId);
    }

    public int getAdcModuleId() {
        return adcModuleId;
    }
}
