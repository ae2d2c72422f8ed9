package billing;

import android.content.Context;

import java.util.function.IntConsumer;

/** Stand-in for the billing service: nothing here stores a status but 2, not subscribed. */
public class BillingManager {
  public static Context context;
  public static boolean debug;
  public static IntConsumer listener;
  public static Runnable pendingAction;

  public static int getStatus() {
    return BillingPrefs.preferences.getInt("status", 2);
  }
}
