/*
 * Adapts Android's SQLiteOpenHelper to DatabaseOpenHelper. It opens the named database at the
 * callback's version and, only when the file is first created, lets the callback build the tables.
 * Each getWritableDatabase call wraps the opened database in a new FrameworkDatabase.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import helpers.OpenCallback;

import storage.DatabaseOpenHelper;

public final class FrameworkOpenHelper implements DatabaseOpenHelper {
  public final SQLiteOpenHelper helper;

  public FrameworkOpenHelper(Context context, String name, OpenCallback callback) {
    helper = new SQLiteOpenHelper(context, name, null, callback.version) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new FrameworkDatabase(db));
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    };
  }

  @Override
  public FrameworkDatabase getWritableDatabase() {
    return new FrameworkDatabase(helper.getWritableDatabase());
  }
}
