// Stand-in for Google Mobile Ads' native ad, which cannot load here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
