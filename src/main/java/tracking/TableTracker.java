/*
 * Notifies observers of table changes: refreshRunnable clears pendingRefresh and then runs every
 * observer in turn. Because the set is copy-on-write, each refresh iterates over a snapshot. An
 * observer may remove itself mid-loop, and one added during a refresh first runs on the next
 * refresh.
 */
package tracking;

import ixvebex.unlockerforcars.db.CodeDataBase;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TableTracker {
  public final AtomicBoolean pendingRefresh = new AtomicBoolean();
  public final CodeDataBase database;
  // Told after each write; codeTable is the only table.
  public final Set<Runnable> observers = new CopyOnWriteArraySet<>();
  public final Runnable refreshRunnable = () -> {
    pendingRefresh.set(false);
    for (Runnable observer : observers) {
      observer.run();
    }
  };

  /**
   * Only the database is kept; the table maps and names are ignored.
   */
  public TableTracker(CodeDataBase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
    this.database = database;
  }
}
