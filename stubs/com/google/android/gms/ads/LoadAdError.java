// Stand-in for Google Mobile Ads' LoadAdError (why a load failed), which cannot run here: only the members the app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause, Object responseInfo) {
        super(code, message, domain);
    }
}
