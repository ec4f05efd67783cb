/*
 * Saves the resumed value and a state for a suspending SuspendTask.run call. On resumption it
 * stores the result, flags the state and calls run again with itself, so the task continues from
 * where it stopped.
 */
package app.language;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tasks.SuspendTask;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendTask owner;

    public SuspendContinuation(SuspendTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks that the task resumes from its saved state
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
