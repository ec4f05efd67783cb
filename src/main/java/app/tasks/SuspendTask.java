package app.tasks;

import kotlin.coroutines.Continuation;

/** A task whose suspending run resumes through its continuation. */
public interface SuspendTask {
    Object run(Object argument, Continuation continuation);
}
