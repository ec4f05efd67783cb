// Stand-in for Play services' Task, which cannot run here: a task already complete with its result.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isCanceled() {
        return false;
    }

    public Exception getException() {
        return null;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
