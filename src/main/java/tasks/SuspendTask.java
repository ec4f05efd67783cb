package tasks;

import continuations.ResumeHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspend lambda (kotlin SuspendLambda) whose copy is made by create(completion, argument). */
public abstract class SuspendTask extends SuspendLambda implements ResumeHandle {
    public SuspendTask(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    public abstract ResumeHandle create(ResumeHandle completion, Object value);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) create(wrap(completion), value);
    }

    private static ResumeHandle wrap(final Continuation<?> completion) {
        if (completion == null || completion instanceof ResumeHandle) {
            return (ResumeHandle) completion;
        }
        final Continuation<Object> target = (Continuation<Object>) completion;
        return new ResumeHandle() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
