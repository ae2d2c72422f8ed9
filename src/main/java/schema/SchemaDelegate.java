/*
 * Builds the schema when the database file is first created: one codeTable with an autoincrement
 * integer id and a non-null text code. The version and database arguments are not kept.
 */
package schema;

import ixvebex.unlockerforcars.db.CodeDataBase_Impl;

import sqlite.FrameworkDatabase;

public final class SchemaDelegate {
  public SchemaDelegate(int version, CodeDataBase_Impl database) {
  }

  public void createAllTables(FrameworkDatabase db) {
    db.database.execSQL("CREATE TABLE codeTable (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, code TEXT NOT NULL)");
  }
}
