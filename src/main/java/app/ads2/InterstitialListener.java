/*
 * Handles the load results of an interstitial in one of two modes chosen by kind. With kind 0, tag
 * is a label used in log lines and target is a coroutine continuation, which is resumed with the
 * loaded holder or with null on failure. With any other kind, tag is an AdHolder and target is an
 * AdListener. A loaded ad's MaxInterstitialAd is copied into the tag holder, which is then passed
 * on, and failures are forwarded unchanged.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import app.adevents.AdListener;
import ads.holder.AdHolder;
import app.util.AppUtils;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class InterstitialListener extends AdListener {

    public final int kind;

    public final Object tag;
    public final Object target;

    public InterstitialListener(int kind, Object tag, Object target) {
        super();
        this.kind = kind;
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onFailure(com.google.firebase.messaging.AdException exception) {
        switch (kind) {
            case 0: {
                String message = this.tag + " onAdFailedToLoad";
                Intrinsics.checkNotNullParameter(message, "message");
                Log.d("FO_".concat("loadInterstitial"), message);
                // A failed load resumes the waiting coroutine with a null result rather than an
                // exception.
                AppUtils.resumeSafely((kotlin.coroutines.Continuation) this.target, null);
                return;
            }
            default: ((AdListener) this.target).onFailure(exception);
        }
    }


    @Override
    public final void onLoaded(AdHolder adHolder) {
        switch (kind) {
            case 0: {
                String message = this.tag + " inters inters loaded";
                Intrinsics.checkNotNullParameter(message, "message");
                Log.d("FO_".concat("loadInterstitial"), message);
                AppUtils.resumeSafely((kotlin.coroutines.Continuation) this.target, adHolder);
                return;
            }
            default: {
                AdListener listener = (AdListener) this.target;
                if (adHolder != null) {
                    MaxInterstitialAd maxInterstitialAd = adHolder.maxInterstitialAd;
                    // The outer listener receives the tag holder, not the incoming one; only the
                    // interstitial reference is taken from the load result.
                    AdHolder holder = (AdHolder) this.tag;
                    holder.maxInterstitialAd = maxInterstitialAd;
                    holder.state = 3;
                    listener.onLoaded(holder);
                } else {
                    // A success that arrives with a null holder is turned into a failure for the
                    // outer listener.
                    listener.onFailure(new com.google.firebase.messaging.AdException("Interstitial loaded but null"));
                }
            }
        }
    }
}
