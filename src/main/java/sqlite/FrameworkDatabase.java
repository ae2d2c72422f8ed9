/*
 * Wraps an Android SQLiteDatabase and passes each call straight through: ending or checking a
 * transaction, and raw queries built from a DatabaseQuery's SQL and arguments.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import storage.DatabaseQuery;

public final class FrameworkDatabase {
  public final SQLiteDatabase database;

  public FrameworkDatabase(SQLiteDatabase database) {
    this.database = database;
  }

  public void endTransaction() {
    database.endTransaction();
  }

  public boolean inTransaction() {
    return database.inTransaction();
  }

  public Cursor query(DatabaseQuery query) {
    // Each ? in sql is bound, in order, to an entry of args. The caller must close the returned
    // Cursor.
    return database.rawQuery(query.sql, query.args);
  }

  public Cursor query(DatabaseQuery query, CancellationSignal signal) {
    // The signal lets the caller cancel a running query, which then throws
    // OperationCanceledException.
    return database.rawQuery(query.sql, query.args, signal);
  }
}
