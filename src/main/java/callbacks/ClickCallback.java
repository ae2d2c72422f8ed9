/*
 * Handles clicks for a Fragment target, chosen by id. Id 1 pops the parent fragment manager's back
 * stack, which returns from a pushed screen. Id 2 replaces R.id.container with a new
 * HowItUseFragment and adds it to the back stack so that id 1 can undo it. Other ids do nothing.
 */
package callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import ixvebex.unlockerforcars.R;
import ixvebex.unlockerforcars.ui.howItUse.HowItUseFragment;

public final class ClickCallback implements View.OnClickListener {
  public final int id;
  public final Object target;

  public ClickCallback(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    Fragment fragment = (Fragment) target;
    switch (id) {
      case 1:
        fragment.getParentFragmentManager().popBackStack();
        break;
      case 2:
        fragment.getParentFragmentManager().beginTransaction().replace(R.id.container, new HowItUseFragment()).addToBackStack(null).commit();
        break;
    }
  }
}
