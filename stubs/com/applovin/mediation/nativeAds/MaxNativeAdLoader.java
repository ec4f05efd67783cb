// Stand-in for AppLovin MAX's native ad loader, which cannot run here: it hands over a placeholder native ad view at once and reports its revenue (or fails when a test sets failLoads).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    public static boolean failLoads;
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        if (failLoads) {
            listener.onNativeAdLoadFailed(adUnitId, MaxError.NO_FILL);
            return;
        }
        MaxAd ad = () -> adUnitId;
        listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }
}
