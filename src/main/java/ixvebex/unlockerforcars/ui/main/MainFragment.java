/*
 * Tabbed main screen. createBinding checks, in order, for the tab layout, toolbar, title and view
 * pager and fails on the first one absent. initViews sets the toolbar handlers and gives the pager
 * an adapter. It then links the tabs to the pages with a mediator and registers a page change
 * callback.
 */
package ixvebex.unlockerforcars.ui.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.ClickCallback;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.FragmentMainBinding;

import fragments.BaseFragment;

import ixvebex.unlockerforcars.R;

import pages.MainFragmentListener;
import pages.MainPagerAdapter;

import support.PageChangeCallback;

import viewbinding.Binding;

import views.ViewLookup;

public class MainFragment extends BaseFragment<FragmentMainBinding> {
    /**
     * Starts at the first tab.
     */
    public int tabPosition = 0;

    @Override
    public final Binding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.fragment_main, null, false);
        // missingId is updated before each lookup, so the exception names the first view not
        // found. For example, if every view except view_pager exists, the message names
        // view_pager.
        int missingId = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewLookup.findChild(view, R.id.tab_layout);
        if (tabLayout != null) {
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findChild(view, R.id.toolbar);
            if (toolbar != null) {
                missingId = R.id.title;
                // The title is checked for presence but not stored in the binding.
                if (ViewLookup.findChild(view, R.id.title) != null) {
                    missingId = R.id.view_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewLookup.findChild(view, R.id.view_pager);
                    if (viewPager != null) {
                        return new FragmentMainBinding((ConstraintLayout) view, tabLayout, toolbar, viewPager);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {
        binding.toolbar.setNavigationOnClickListener(new ClickCallback(2, this));
        binding.toolbar.setOnMenuItemClickListener(new MainFragmentListener(this));
        // The adapter is built from the child fragment manager and this fragment's lifecycle, so
        // its pages live inside this fragment.
        binding.viewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), getLifecycle()));
        // attach() must be called for the mediator to fill the tabs and keep them in step with the
        // pager; it gets its own MainFragmentListener, separate from the menu listener.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MainFragmentListener(this)).attach();
        binding.viewPager.registerOnPageChangeCallback(new PageChangeCallback(1, this));
    }
}
