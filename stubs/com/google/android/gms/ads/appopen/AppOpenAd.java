// Stand-in for Google Mobile Ads' app-open ad, which cannot run here: only the members the app calls.
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
    public abstract String getAdUnitId();
}
