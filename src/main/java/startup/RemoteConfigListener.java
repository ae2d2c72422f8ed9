/*
 * When the awaited task completes, successfully or not, it starts a remote-config fetch and
 * activation and ignores the task that call returns.
 */
package startup;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import remoteconfig.RemoteConfig;

public final class RemoteConfigListener implements OnCompleteListener<Void> {
  public final RemoteConfig remoteConfig;

  public RemoteConfigListener(RemoteConfig remoteConfig) {
    this.remoteConfig = remoteConfig;
  }

  @Override
  public void onComplete(Task<Void> task) {
    remoteConfig.fetchAndActivate();
  }
}
