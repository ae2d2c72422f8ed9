package support;

import config.ConfigSnapshot;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the remote-config snapshot builder. */
public class ConfigSnapshotBuilder {
  public JSONObject configsJson = new JSONObject();

  public ConfigSnapshot build() throws JSONException {
    return new ConfigSnapshot(new JSONObject(configsJson.toString()));
  }
}
