// Stand-in for Google Play services tasks (com.google.android.gms.tasks), not on the registry: only the members the app calls.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.trySetException(exception);
        return source.getTask();
    }
}
