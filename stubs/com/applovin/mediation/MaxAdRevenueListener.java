// Stand-in for AppLovin MAX's MaxAdRevenueListener, which cannot run here: only the members the app calls.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
