package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

/** Stand-in for the remote-config cache: one snapshot of values, in memory. */
public class ConfigCache {
  private volatile ConfigSnapshot container = new ConfigSnapshot(new JSONObject());

  public ConfigSnapshot getContainer() {
    return container;
  }

  public Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
    container = snapshot;
    return Tasks.forResult(snapshot);
  }
}
