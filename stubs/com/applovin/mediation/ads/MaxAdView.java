// Stand-in for AppLovin MAX's MaxAdView (a banner view), which cannot run here: only the members the app calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public boolean autoRefresh = true;

    public MaxAdView(Context context) {
        super(context);
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }
}
