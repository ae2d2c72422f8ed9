/*
 * Ends a task chain: whatever snapshot arrives, it returns an already completed Task with a null
 * result, and the id is not kept.
 */
package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigSnapshot;

public final class TaskCallback implements SuccessContinuation<ConfigSnapshot, Void> {
  public TaskCallback(int id) {
  }

  // Case 13: once the defaults are stored, the chain ends with a completed task.
  @Override
  public Task<Void> then(ConfigSnapshot snapshot) {
    return Tasks.forResult(null);
  }
}
