package taskutil;

import java.util.concurrent.CompletableFuture;

import tasks.PendingTask;

/** Stand-in for the remote-config task helper. */
public class TaskFactory {
  public static PendingTask completed(Object result) {
    return new PendingTask(CompletableFuture.completedFuture(result));
  }
}
