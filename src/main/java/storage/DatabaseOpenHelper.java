/*
 * Lets callers open a writable database without knowing which helper sits behind it.
 */
package storage;

import sqlite.FrameworkDatabase;

public interface DatabaseOpenHelper {
  FrameworkDatabase getWritableDatabase();
}
