/*
 * A Future that also lets callers register a Runnable with an Executor.
 */
package app.dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<T> extends Future<T> {
  void addListener(Runnable paramRunnable, Executor paramExecutor);
}
