package app.splash;

import com.elroro.touchmy.phonealarm.activities.SplashActivity;

import app.suspension.SuspendContinuation;

import app.continuation.ContinuationBase;

public final class SplashCheckContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SplashActivity activity;

    public SplashCheckContinuation(SplashActivity splashActivity, SuspendContinuation completion) {
        super(completion);
        this.activity = splashActivity;
    }

    @Override // app.continuation.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value and sets label's sign bit, then re-enters runChecks with null
        // for its first four arguments.
        return this.activity.runChecks(null, null, null, null, this);
    }
}
