/*
 * A no-argument action with two modes, chosen by which constructor runs. The five-argument
 * constructor sets mode 1. When invoked, it wraps the three callbacks and the activity in an
 * AdCallbacks. If there is an AdHolder, it launches the interstitial coroutine in the activity's
 * lifecycle scope; otherwise it calls onNextAction right away. The six-argument constructor sets
 * mode 0. Its first argument and its last Function0 are stored unused, and invoking only calls
 * onNextAction.
 */
package app.ads2;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.Launcher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import adsflow.InterstitialFlowKt;

import ads.holder.AdHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;

public final class DeferredAdAction extends Lambda<Object> implements Function0<Object> {
    public final AppCompatActivity activity;
    /**
     * In mode 1 this is the AdHolder and may be null. In mode 0 it holds a Function0 that invoke
     * never calls.
     */
    public final Object adResult;
    public final Function0 onAdClicked;
    public final Function0 onAdImpression;
    public final Function0 onNextAction;
    public final int mode;

    public DeferredAdAction(AppCompatActivity activity, AdHolder adHolder, Function0 onAdClicked, Function0 onAdImpression, Function0 onNextAction) {
        super(0);
        this.mode = 1;
        this.activity = activity;
        this.adResult = adHolder;
        this.onAdClicked = onAdClicked;
        this.onAdImpression = onAdImpression;
        this.onNextAction = onNextAction;
    }

    /**
     * The first parameter is not stored.
     */
    public DeferredAdAction(Object unused, AppCompatActivity activity, Function0 onAdClicked, Function0 onAdImpression, Function0 onNextAction, Function0 adResult) {
        super(0);
        this.mode = 0;
        this.activity = activity;
        this.onAdClicked = onAdClicked;
        this.onAdImpression = onAdImpression;
        this.onNextAction = onNextAction;
        this.adResult = adResult;
    }

    @Override
    public final Object invoke() {
        Unit kotlinUnit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 goes straight on to onNextAction.
                this.onNextAction.invoke();
                return kotlinUnit;
            default:
                // The shared no-op action fills AdCallbacks' last slot.
                NoOpAction noOpAction = NoOpAction.noOp;
                AppCompatActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Function0 onAdClicked = this.onAdClicked;
                Intrinsics.checkNotNullParameter(onAdClicked, "onAdClicked");
                Function0 onAdImpression = this.onAdImpression;
                Intrinsics.checkNotNullParameter(onAdImpression, "onAdImpression");
                Function0 onNextAction = this.onNextAction;
                Intrinsics.checkNotNullParameter(onNextAction, "onNextAction");
                // The callbacks are built before the null check, so an empty holder still costs
                // one allocation.
                AdCallbacks callbacks = new AdCallbacks(onNextAction, onAdImpression, onAdClicked, activity, (AdHolder) this.adResult, noOpAction);
                AdHolder adHolder = (AdHolder) this.adResult;
                if (adHolder != null) {
                    // The coroutine is tied to the activity's lifecycle scope, so the show is
                    // cancelled along with that scope.
                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, InterstitialFlowKt.ShowInterstitialCoroutine(activity, adHolder, callbacks, null), 3);
                } else {
                    // With no holder there is nothing to show, so the flow continues at once.
                    onNextAction.invoke();
                }
                return kotlinUnit;
        }
    }
}
