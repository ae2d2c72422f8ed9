/*
 * Holds the main screen's views so callers reach them without lookups: the ConstraintLayout root,
 * which getRoot hands to BaseFragment as the fragment's view, plus the toolbar, the TabLayout and
 * the ViewPager2. Tab labels from MainFragmentListener and pages from MainPagerAdapter both treat
 * position 0 as the codes page.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import viewbinding.Binding;

public final class FragmentMainBinding implements Binding {
  public final ConstraintLayout root;
  public final TabLayout tabLayout;
  public final MaterialToolbar toolbar;
  public final ViewPager2 viewPager;

  public FragmentMainBinding(ConstraintLayout root, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
