package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigCache;
import config.ParameterHandler;

/** Stand-in for the remote-config client: values in memory and no server, so the defaults stay in force. */
public class RemoteConfig {
  private static final RemoteConfig INSTANCE = new RemoteConfig();
  public final ConfigCache defaultsCache = new ConfigCache();
  public final ParameterHandler parameterHandler = new ParameterHandler(new ConfigCache(), defaultsCache);

  public static RemoteConfig getInstance() {
    return INSTANCE;
  }

  public String getString(String key) {
    String value = ParameterHandler.getString(parameterHandler.activatedCache, key);
    return value != null ? value : defaultsCache.getContainer().configs.optString(key);
  }

  // A fetch brings nothing new, so nothing is activated.
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }
}
