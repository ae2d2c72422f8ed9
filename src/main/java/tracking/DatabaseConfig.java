/*
 * Carries the Context and the file name needed to open a database, both fixed once built.
 */
package tracking;

import android.content.Context;

public final class DatabaseConfig {
  public final Context context;
  public final String name;

  public DatabaseConfig(Context context, String name) {
    this.context = context;
    this.name = name;
  }
}
