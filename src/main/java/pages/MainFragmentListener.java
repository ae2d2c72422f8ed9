/*
 * Serves the main fragment in two roles. As the toolbar's menu listener, it opens billing for any
 * item and reports the click as handled. As the tab strategy, it labels tab 0 with tab_codes and
 * every other tab with tab_add.
 */
package pages;

import actions.ActionLambda;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ixvebex.unlockerforcars.R;
import ixvebex.unlockerforcars.ui.main.MainFragment;

public final class MainFragmentListener implements Toolbar.OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
  public final MainFragment fragment;

  public MainFragmentListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    ActionLambda.openBilling(fragment.requireContext());
    return true;
  }

  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    // Positions match MainPagerAdapter, where 0 is CodesFragment and 1 is AddCodeFragment.
    tab.setText(position == 0 ? R.string.tab_codes : R.string.tab_add);
  }
}
