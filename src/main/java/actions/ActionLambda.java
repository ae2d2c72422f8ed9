/*
 * Opens the billing screen from two entry points: run(), used as a Runnable whose target is a
 * Context, and onMenuItemClick(), used as a toolbar listener whose target is a Fragment.
 * openBilling clears BillingManager.pendingAction before it starts BillingActivity, so opening
 * billing always drops any pending action.
 */
package actions;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import billing.BillingManager;

import com.sdk.billinglibrary.BillingActivity;

public final class ActionLambda implements Runnable, Toolbar.OnMenuItemClickListener {
  public final Object target;

  /**
   * The id is not kept. The caller decides the behaviour by which method it uses, so target must
   * be a Context for run and a Fragment for menu clicks, or the cast throws.
   */
  public ActionLambda(int id, Object target) {
    this.target = target;
  }

  public static void openBilling(Context context) {
    BillingManager.pendingAction = null;
    context.startActivity(new Intent(context, BillingActivity.class));
  }

  // Case 18, onboarding done: the target is MainActivity.
  @Override
  public void run() {
    // Only status 2 opens billing; any other status does nothing.
    if (BillingManager.getStatus() == 2) {
      openBilling((Context) target);
    }
  }

  // Case 1, How it use's menu item.
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    openBilling(((Fragment) target).requireContext());
    return true;
  }
}
