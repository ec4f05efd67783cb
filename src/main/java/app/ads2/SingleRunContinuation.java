/*
 * A suspend lambda that runs its action at most once among all instances sharing the same
 * AtomicBoolean. create copies the shared flag and the action into a new instance for each new
 * continuation. invoke builds one such instance and runs its body straight away. The
 * compare-and-set on the flag lets only the first caller through, even across threads.
 */
package app.ads2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleRunContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    /**
     * Shared with every copy made by create; once it is true, no copy runs the action again.
     */
    public final AtomicBoolean started;

    public SingleRunContinuation(AtomicBoolean atomicBoolean, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.started = atomicBoolean;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SingleRunContinuation(this.started, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) obj;
        SingleRunContinuation fresh = (SingleRunContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs at once with Unit as its input. Nothing in it suspends, so its result can
        // be dropped.
        fresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the action is considered.
        ResultKt.throwOnFailure(obj);
        // Runs the action only for the first caller.
        if (this.started.compareAndSet(false, true)) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
