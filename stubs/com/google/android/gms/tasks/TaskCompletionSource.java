// Stand-in for Google Play services tasks (com.google.android.gms.tasks), not on the registry: only the members the app calls.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes only once and calls success listeners synchronously on the caller's thread, unlike
 * Play services, which posts them to the main thread; getException stays null and isComplete true
 * even after a failure.
 */
public class TaskCompletionSource<TResult> {
    private final SourceTask<TResult> task = new SourceTask<>();

    public Task<TResult> getTask() {
        return this.task;
    }

    public boolean trySetResult(TResult result) {
        return this.task.complete(result, null);
    }

    public boolean trySetException(Exception exception) {
        return this.task.complete(null, exception);
    }

    static final class SourceTask<TResult> extends Task<TResult> {
        private boolean complete;
        private TResult result;
        private Exception exception;
        private final List<OnSuccessListener<? super TResult>> listeners = new ArrayList<>();

        SourceTask() {
            super(null);
        }

        synchronized boolean complete(TResult result, Exception exception) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            if (exception == null) {
                for (OnSuccessListener<? super TResult> listener : this.listeners) {
                    listener.onSuccess(result);
                }
            }
            this.listeners.clear();
            return true;
        }

        @Override
        public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            if (!this.complete) {
                this.listeners.add(listener);
            } else if (this.exception == null) {
                listener.onSuccess(this.result);
            }
            return this;
        }
    }
}
