// Stand-in for AppLovin MAX's MaxAdView (a banner view), which cannot run here: it loads a placeholder at once and reports its revenue (or fails when a test sets failLoads).
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    public static boolean failLoads;
    public boolean autoRefresh = true;
    private String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(Context context) {
        super(context);
    }

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        if (failLoads) {
            listener.onAdLoadFailed(adUnitId, com.applovin.mediation.MaxError.NO_FILL);
            return;
        }
        MaxAd ad = () -> adUnitId;
        listener.onAdLoaded(ad);
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }
}
