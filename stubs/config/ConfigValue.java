package config;

/** Stand-in for a remote-config value and its source: 2 activated, 1 default, 0 none. */
public class ConfigValue {
  public final String value;
  public final int source;

  public ConfigValue(String value, int source) {
    this.value = value;
    this.source = source;
  }
}
