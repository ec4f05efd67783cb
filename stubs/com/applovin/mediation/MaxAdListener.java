// Stand-in for AppLovin MAX's full-screen ad listener, which cannot run here: only the members the app calls.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdDisplayed(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
