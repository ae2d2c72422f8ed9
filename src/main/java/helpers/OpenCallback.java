/*
 * Carries what the open helper needs. version becomes the SQLite schema version, and onCreate
 * hands the new database to delegate to build the tables. delegate must be set before the database
 * is first created, or onCreate throws.
 */
package helpers;

import schema.SchemaDelegate;

import sqlite.FrameworkDatabase;

import tracking.DatabaseConfig;

public final class OpenCallback {
  public int version;
  public DatabaseConfig configuration;
  public SchemaDelegate delegate;

  public void onCreate(FrameworkDatabase db) {
    delegate.createAllTables(db);
  }
}
