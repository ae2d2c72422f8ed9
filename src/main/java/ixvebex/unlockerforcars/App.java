/*
 * Runs once when the process starts: it sets up the shared billing state, then seeds the remote
 * config defaults. Keys from the activated and defaults caches are merged. Only values whose
 * source is the defaults cache are kept, and the trial and premium identifiers read from the theme
 * are added to them. Everything is turned into strings, packed into a JSON snapshot and written to
 * the remote config defaults cache. A completion listener then observes the result, even when the
 * JSON step fails.
 */
package ixvebex.unlockerforcars;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import billing.BillingManager;
import billing.BillingPrefs;

import callbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigCache;
import config.ConfigSnapshot;
import config.ConfigValue;
import config.ParameterHandler;

import executors.InlineExecutor;

import handlers.BillingListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.RemoteConfig;

import startup.RemoteConfigListener;

import support.ConfigSnapshotBuilder;

public class App extends Application {
    /**
     * Assigned at the start of onCreate, so it stays null until the platform has created the
     * application.
     */
    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        Log.d("MYTAG (Billing)","Initialization of billing...");
        // The billing statics are assigned here because Application.onCreate runs before any
        // activity can reach the billing code.
        BillingManager.context = this;
        BillingManager.debug = false;
        BillingManager.listener = new BillingListener(12);
        Context applicationContext = getApplicationContext();
        // Passing false keeps any attribute the theme already defines; the style must be applied
        // before the sub_premium and sub_trial lookups further down.
        applicationContext.getTheme().applyStyle(R.style.Subscriptions, false);
        BillingPrefs.preferences = applicationContext.getSharedPreferences("billing", MODE_PRIVATE);

        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        HashMap<String, Object> defaults = new HashMap<>();
        ParameterHandler handler = RemoteConfig.getInstance().parameterHandler;
        // A set, so a key present in both caches is handled once.
        HashSet<String> keys = new HashSet<>();
        ConfigCache activatedCache = handler.activatedCache;
        keys.addAll(ParameterHandler.getKeys(activatedCache));
        ConfigCache defaultsCache = handler.defaultsCache;
        keys.addAll(ParameterHandler.getKeys(defaultsCache));
        HashMap<String, ConfigValue> values = new HashMap<>();
        for (String key : keys) {
            // Each key gets a source code: 2 for an activated value, 1 for a default only, 0 for
            // neither (empty string). For example, a key found only in defaults becomes
            // ConfigValue(value, 1).
            String activatedValue = ParameterHandler.getString(activatedCache, key);
            ConfigValue configValue;
            if (activatedValue != null) {
                // Listeners are notified only for keys that have an activated value.
                handler.notifyListeners(key, activatedCache.getContainer());
                configValue = new ConfigValue(activatedValue, 2);
            } else {
                String defaultValue = ParameterHandler.getString(defaultsCache, key);
                if (defaultValue != null) {
                    configValue = new ConfigValue(defaultValue, 1);
                } else {
                    ParameterHandler.logMissingValue(key, "FirebaseRemoteConfigValue");
                    configValue = new ConfigValue("", 0);
                }
            }
            values.put(key, configValue);
        }
        // Only values that come from the default source are carried over.
        for (Map.Entry<String, ConfigValue> entry : values.entrySet()) {
            String key = entry.getKey();
            ConfigValue value = entry.getValue();
            // A key with source 2 is dropped here even if the defaults cache also holds it.
            if (value.source == 1) {
                String string;
                if (value.source == 0) {
                    string = "";
                } else {
                    string = value.value;
                    if (string == null) {
                        throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
                    }
                }
                defaults.put(key, string);
            }
        }

        TypedValue trial = new TypedValue();
        TypedValue premium = new TypedValue();
        applicationContext.getTheme().resolveAttribute(R.attr.sub_premium, premium, true);
        applicationContext.getTheme().resolveAttribute(R.attr.sub_trial, trial, true);
        // These puts come after the loop, so they replace any carried-over default with the same
        // key.
        defaults.put("sub_trial", trial.coerceToString());
        defaults.put("sub_premium", premium.coerceToString());

        HashMap<String, String> stringDefaults = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            // Byte arrays are decoded with the platform default charset; every other value goes
            // through toString.
            if (value instanceof byte[]) {
                stringDefaults.put(entry.getKey(), new String((byte[]) value));
                continue;
            }
            stringDefaults.put(entry.getKey(), value.toString());
        }

        Task task;
        // The labeled block guarantees that task is set on both paths, so the listener below is
        // always attached.
        applyDefaults: {
            ConfigSnapshot snapshot;
            try {
                ConfigSnapshotBuilder builder = ConfigSnapshot.newBuilder();
                builder.configsJson = new JSONObject(stringDefaults);
                snapshot = builder.build();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                // An already completed task with a null result stands in for the failed write.
                task = Tasks.forResult(null);
                break applyDefaults;
            }
            // InlineExecutor runs TaskCallback(13) on whatever thread completes the put.
            task = remoteConfig.defaultsCache.put(snapshot).onSuccessTask(InlineExecutor.INSTANCE, new TaskCallback(13));
        }
        task.addOnCompleteListener(new RemoteConfigListener(remoteConfig));
    }
}
