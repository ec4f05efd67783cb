package app.splash;

import com.elroro.touchmy.phonealarm.activities.SplashActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashInitContinuation extends ContinuationImpl {
    public long startTime;
    public Object result;
    public int label;
    public final SplashActivity activity;

    public SplashInitContinuation(SplashActivity splashActivity, Continuation completion) {
        super(completion);
        this.activity = splashActivity;
    }

    @Override // app.continuation.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, the resume marker for the state machine, then re-enters
        // initSplash with this continuation.
        this.label |= Integer.MIN_VALUE;
        return SplashInitCoroutineKt.initSplash(this.activity, this);
    }
}
