package config;

import org.json.JSONObject;

import taskutil.TaskFactory;

import tasks.PendingTask;

/** Stand-in for the remote-config cache: one snapshot of values, in memory. */
public class ConfigCache {
  private volatile ConfigSnapshot container = new ConfigSnapshot(new JSONObject());

  public ConfigSnapshot getContainer() {
    return container;
  }

  public PendingTask put(ConfigSnapshot snapshot) {
    container = snapshot;
    return TaskFactory.completed(snapshot);
  }
}
