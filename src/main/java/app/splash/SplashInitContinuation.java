package app.splash;

import com.elroro.touchmy.phonealarm.activities.SplashActivity;

import app.suspension.SuspendContinuation;

import app.continuation.ContinuationBase;

public final class SplashInitContinuation extends ContinuationBase {
    public long startTime;
    public Object result;
    public int label;
    public final SplashActivity activity;

    public SplashInitContinuation(SplashActivity splashActivity, SuspendContinuation completion) {
        super(completion);
        this.activity = splashActivity;
    }

    @Override // app.continuation.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, the resume marker for the state machine, then re-enters
        // runInitialization with this continuation.
        this.label |= Integer.MIN_VALUE;
        return SplashActivity.runInitialization(this.activity, this);
    }
}
