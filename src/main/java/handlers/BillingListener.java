/*
 * Receives a billing status as an int and only writes it to the debug log; the id is not kept.
 */
package handlers;

import android.util.Log;

import java.util.function.IntConsumer;

public final class BillingListener implements IntConsumer {
  public BillingListener(int id) {
  }

  // Case 12: the billing service reports the subscription status.
  @Override
  public void accept(int status) {
    Log.d("MYTAG (Billing)", "Billing status: " + status);
  }
}
