package core;

/** Hands on to kotlin.ResultKt: rethrows a failed kotlin.Result passed to a resumed suspend block. */
public final class Results {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The failed-result value that wraps the throwable (kotlin.ResultKt.createFailure). */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
