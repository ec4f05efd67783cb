package app.ads2;

import A8.A_2;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.a0_2;

import app.adevents.AdListener;
import app.adunits.AdHolder;

/**
 * Forwards interstitial show events to the given callbacks. Each callback runs before its log
 * line.
 */
public final class AdCallbacks extends AdListener {

    public final q8.a_2 onNextAction;
    public final q8.a_2 onImpression;
    public final q8.a_2 onClick;
    public final i.j owner;
    public final AdHolder holder;
    public final q8.a_2 onClose;

    public AdCallbacks(q8.a_2 onNextAction, q8.a_2 onImpression, q8.a_2 onClick, i.j owner, AdHolder holder, q8.a_2 onClose) {
        this.onNextAction = onNextAction;
        this.onImpression = onImpression;
        this.onClick = onClick;
        this.owner = owner;
        this.holder = holder;
        this.onClose = onClose;
    }

    @Override
    public final void onAdHidden() {
        // onClose runs only here, on hide. A failed show does not call it.
        this.onClose.invoke();
    }

    @Override
    public final void onShowFailed(com.google.firebase.messaging.q_2 exception) {
        // Handled in a coroutine on the owner's lifecycle scope
        LifecycleCoroutineScopeImpl scope = a0_2.f(this.owner);
        q8.a_2 onClick = this.onClick;
        q8.a_2 onImpression = this.onImpression;
        i.j owner = this.owner;
        AdHolder adHolder = this.holder;
        q8.a_2 onNextAction = this.onNextAction;
        // The exception is not passed to ShowFailedTask, and neither is onClose. The task gets
        // only the owner, the holder and the remaining callbacks.
        A_2.o(scope, null, 0, new ShowFailedTask(owner, adHolder, onClick, onImpression, onNextAction, null), 3);
    }

    @Override
    public final void onAdClicked() {
        this.onClick.invoke();
        Log.d("FO_".concat("showInterstitialAd"), "onAdClicked()");
    }

    @Override
    public final void onNextActionTriggered() {
        this.onNextAction.invoke();
        Log.d("FO_".concat("showInterstitialAd"), "onNextAction()");
    }

    @Override
    public final void onAdImpression() {
        this.onImpression.invoke();
        Log.d("FO_".concat("showInterstitialAd"), "onAdImpression()");
    }
}
