/*
 * Exposes the DatabaseOpenHelper that a wrapping helper delegates to.
 */
package tracking;

import storage.DatabaseOpenHelper;

public interface WrappingHelper {
  DatabaseOpenHelper getDelegate();
}
