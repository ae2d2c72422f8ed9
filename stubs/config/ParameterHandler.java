package config;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the remote-config parameter handler: reads keys and values from a cache. */
public class ParameterHandler {
  public final ConfigCache activatedCache;
  public final ConfigCache defaultsCache;

  public ParameterHandler(ConfigCache activatedCache, ConfigCache defaultsCache) {
    this.activatedCache = activatedCache;
    this.defaultsCache = defaultsCache;
  }

  public static Set<String> getKeys(ConfigCache cache) {
    Set<String> keys = new HashSet<>();
    cache.getContainer().configs.keys().forEachRemaining(keys::add);
    return keys;
  }

  public static String getString(ConfigCache cache, String key) {
    return cache.getContainer().configs.optString(key, null);
  }

  public static void logMissingValue(String key, String type) {
    Log.w("RemoteConfig", "No " + type + " for key " + key);
  }

  public void notifyListeners(String key, ConfigSnapshot snapshot) {
    // No listener registers in this app.
  }
}
