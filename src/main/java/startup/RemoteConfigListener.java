package startup;

import java.util.function.Consumer;

import remoteconfig.RemoteConfig;

import tasks.PendingTask;

public final class RemoteConfigListener implements Consumer<PendingTask> {
  public final RemoteConfig remoteConfig;

  public RemoteConfigListener(RemoteConfig remoteConfig) {
    this.remoteConfig = remoteConfig;
  }

  @Override
  public void accept(PendingTask task) {
    remoteConfig.fetchAndActivate();
  }
}
