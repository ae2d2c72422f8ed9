/*
 * Copies each page position that ViewPager2 reports as selected into the target's tabPosition. The
 * id is not kept, and a target that is not a MainFragment makes the cast throw.
 */
package support;

import androidx.viewpager2.widget.ViewPager2;

import ixvebex.unlockerforcars.ui.main.MainFragment;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
  public final Object target;

  public PageChangeCallback(int id, Object target) {
    this.target = target;
  }

  // Case 1: MainFragment keeps the selected page.
  @Override
  public void onPageSelected(int position) {
    ((MainFragment) target).tabPosition = position;
  }
}
