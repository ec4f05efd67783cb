package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspend lambda (kotlin SuspendLambda) whose copy is made by create(completion, argument). */
public abstract class SuspendTask extends SuspendLambda {
    public SuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create(completion, value);
    }
}
