// Stand-in for AppLovin MAX's MaxInterstitialAd, which cannot run here: a placeholder that is ready once loaded; shown, it reports shown, its revenue and hidden.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    public final String adUnitId;
    public boolean ready = true;
    public MaxAdRevenueListener revenueListener;
    public MaxAdListener listener;
    public static int shownCount;

    public MaxInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        shownCount++;
        MaxAd ad = () -> adUnitId;
        if (listener != null) {
            listener.onAdDisplayed(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            listener.onAdHidden(ad);
        }
    }
}
