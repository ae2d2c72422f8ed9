package config;

import org.json.JSONObject;

import support.ConfigSnapshotBuilder;

/** Stand-in for a remote-config snapshot of values. */
public class ConfigSnapshot {
  public final JSONObject configs;

  public ConfigSnapshot(JSONObject configs) {
    this.configs = configs;
  }

  public static ConfigSnapshotBuilder newBuilder() {
    return new ConfigSnapshotBuilder();
  }
}
