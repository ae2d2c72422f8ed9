package tasks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

/** Stand-in for a remote-config task. */
public class PendingTask {
  public final CompletableFuture<Object> future;

  public PendingTask(CompletableFuture<Object> future) {
    this.future = future;
  }

  public PendingTask continueOnSuccess(Executor executor, Function<Object, PendingTask> continuation) {
    return new PendingTask(future.thenComposeAsync(result -> continuation.apply(result).future, executor));
  }

  public void addListener(Consumer<PendingTask> listener) {
    future.whenComplete((result, error) -> listener.accept(this));
  }
}
