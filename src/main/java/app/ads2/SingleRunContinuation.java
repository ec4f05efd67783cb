package app.ads2;

import async.Scope;

import base.KotlinUnit;
import base.LazyKt;

import continuation.Continuation;

import functions.Function0;
import functions.Function2;

import suspend.SuspendLambdaBase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Coroutine body that runs action at most once across every copy sharing the same AtomicBoolean.
 * create passes the same flag on, so a new instance never reruns the action.
 */
public final class SingleRunContinuation extends SuspendLambdaBase implements Function2 {
    public final Function0 action;
    public final AtomicBoolean $started;

    public SingleRunContinuation(AtomicBoolean atomicBoolean, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$started = atomicBoolean;
        this.action = function0;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SingleRunContinuation(this.$started, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Scope scope = (Scope) obj;
        // Builds a fresh instance bound to the caller's continuation and runs it right away. The
        // result is always Unit.
        SingleRunContinuation fresh = (SingleRunContinuation) create((Continuation) continuation, scope);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        fresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the flag is touched, so a failure never marks the
        // action as started.
        LazyKt.throwOnFailure(obj);
        // Runs the action only for the first caller.
        if (this.$started.compareAndSet(false, true)) {
            this.action.invoke();
        }
        return KotlinUnit.INSTANCE;
    }
}
