package billing;

import android.content.SharedPreferences;

/** Stand-in for the billing service's stored state. */
public class BillingPrefs {
  public static SharedPreferences preferences;
}
