/*
 * Supplies the main pages to the ViewPager2. Position 0 builds a new CodesFragment, and any other
 * position builds an AddCodeFragment. Each call returns a fresh instance, because
 * FragmentStateAdapter asks again whenever it has to rebuild a page.
 */
package pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ixvebex.unlockerforcars.ui.codes.AddCodeFragment;
import ixvebex.unlockerforcars.ui.codes.CodesFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
  public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
  }

  @Override
  public Fragment createFragment(int position) {
    return position == 0 ? new CodesFragment() : new AddCodeFragment();
  }

  @Override
  public int getItemCount() {
    // Must agree with the two labels given in MainFragmentListener.onConfigureTab.
    return 2;
  }
}
