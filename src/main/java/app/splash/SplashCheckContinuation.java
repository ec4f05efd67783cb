package app.splash;

import com.elroro.touchmy.phonealarm.activities.SplashActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SplashActivity activity;

    public SplashCheckContinuation(SplashActivity splashActivity, Continuation completion) {
        super(completion);
        this.activity = splashActivity;
    }

    @Override // app.continuation.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value and sets label's sign bit, then re-enters showAdsAndContinue with null
        // for its first four arguments.
        return this.activity.showAdsAndContinue(null, null, null, null, this);
    }
}
