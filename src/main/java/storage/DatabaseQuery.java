/*
 * Pairs SQL text with its bind arguments; passing no arguments gives an empty array.
 */
package storage;

public final class DatabaseQuery {
  public final String sql;
  public final String[] args;

  public DatabaseQuery(String sql, String... args) {
    this.sql = sql;
    this.args = args;
  }
}
