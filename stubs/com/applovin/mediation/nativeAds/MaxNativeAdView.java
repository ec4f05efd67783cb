// Stand-in for AppLovin MAX's MaxNativeAdView (the view a native ad is drawn in), which cannot run here.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** The click handler of an ad's view: the stand-in has no ad to open. */
    public static void handleClick(MaxNativeAd ad, android.view.View view) {
    }
}
