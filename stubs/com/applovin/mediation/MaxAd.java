// Stand-in for AppLovin MAX's MaxAd (a loaded ad), which cannot run here: only the members the app calls.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
