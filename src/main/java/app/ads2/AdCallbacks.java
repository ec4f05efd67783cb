/*
 * Routes the ad events of an interstitial show to caller-supplied callbacks. A hidden ad runs
 * onClose. Click, impression and next-action each run their callback and then log under the
 * showInterstitialAd tag. A show failure is not handled inline: the owner, holder and three
 * callbacks are handed to a ShowFailedTask, which is launched on the owner activity's lifecycle
 * coroutine scope, so that work is cancelled along with the activity's lifecycle.
 */
package app.ads2;

import coroutines.Launcher;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;

import app.adevents.AdListener;
import ads.holder.AdHolder;

public final class AdCallbacks extends AdListener {

    public final Function0 onNextAction;
    public final Function0 onImpression;
    public final Function0 onClick;
    public final AppCompatActivity owner;
    public final AdHolder holder;
    public final Function0 onClose;

    public AdCallbacks(Function0 onNextAction, Function0 onImpression, Function0 onClick, AppCompatActivity owner, AdHolder holder, Function0 onClose) {
        this.onNextAction = onNextAction;
        this.onImpression = onImpression;
        this.onClick = onClick;
        this.owner = owner;
        this.holder = holder;
        this.onClose = onClose;
    }

    @Override
    public final void onAdHidden() {
        // Runs only the close callback and writes no log line.
        this.onClose.invoke();
    }

    @Override
    public final void onShowFailed(com.google.firebase.messaging.AdException exception) {
        // Handled in a coroutine on the owner's lifecycle scope
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.owner);
        Function0 onClick = this.onClick;
        Function0 onImpression = this.onImpression;
        AppCompatActivity owner = this.owner;
        AdHolder adHolder = this.holder;
        Function0 onNextAction = this.onNextAction;
        // onClose is not handed to the task, so this method never runs it.
        Launcher.launch(scope, null, 0, new ShowFailedTask(owner, adHolder, onClick, onImpression, onNextAction, null), 3);
    }

    @Override
    public final void onAdClicked() {
        // The callback runs before the log call, so if the callback throws, nothing is logged.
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
