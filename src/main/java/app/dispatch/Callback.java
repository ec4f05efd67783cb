/*
 * Receives the outcome of an asynchronous computation: either a failure or a value.
 */
package app.dispatch;

public interface Callback<T> {
    void onFailure(Throwable th);

    void onSuccess(T t);
}
