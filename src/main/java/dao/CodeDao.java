/*
 * Reads and writes codeTable through CodeDataBase: insert adds one code inside a transaction, and
 * getAll returns every code in the order it was saved.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import ixvebex.unlockerforcars.db.CodeDataBase;

import java.util.ArrayList;
import java.util.List;

import storage.DatabaseQuery;

public final class CodeDao {
  public final CodeDataBase database;

  public CodeDao(CodeDataBase database) {
    this.database = database;
  }

  public void insert(String code) {
    // Takes the raw SQLiteDatabase from the open helper. The row counts as committed only if
    // setTransactionSuccessful runs before the transaction ends.
    SQLiteDatabase db = database.getOpenHelper().getWritableDatabase().database;
    db.beginTransaction();
    try {
      db.execSQL("INSERT INTO codeTable (code) VALUES (?)", new Object[] {code});
      db.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public List<String> getAll() {
    List<String> codes = new ArrayList<>();
    // Ordering by the autoincrement id gives insertion order. Try-with-resources closes the cursor
    // even if reading fails, and an empty table gives an empty list.
    try (Cursor cursor = database.query(new DatabaseQuery("SELECT code FROM codeTable ORDER BY id"), null)) {
      while (cursor.moveToNext()) {
        codes.add(cursor.getString(0));
      }
    }
    return codes;
  }
}
