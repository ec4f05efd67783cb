// Stand-in for AppLovin MAX's MaxNativeAd (a loaded native ad), which cannot run here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
