package continuations;

import kotlin.coroutines.Continuation;

/** A continuation (kotlin.coroutines.Continuation) under the name the app's code uses. */
public interface ResumeHandle extends Continuation<Object> {
}
