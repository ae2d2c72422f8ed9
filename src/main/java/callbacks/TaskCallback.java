package callbacks;

import java.util.function.Function;

import taskutil.TaskFactory;

import tasks.PendingTask;

public final class TaskCallback implements Function<Object, PendingTask> {
  public TaskCallback(int id) {
  }

  // Case 13: once the defaults are stored, the chain ends with a completed task.
  @Override
  public PendingTask apply(Object result) {
    return TaskFactory.completed(null);
  }
}
