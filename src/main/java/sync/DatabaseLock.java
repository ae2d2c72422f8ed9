/*
 * A Semaphore with a chosen permit count and no added behaviour.
 */
package sync;

import java.util.concurrent.Semaphore;

public final class DatabaseLock extends Semaphore {
  public DatabaseLock(int permits) {
    super(permits);
  }
}
