/*
 * Fragment that inflates its layout, checks that the toolbar and title views exist, and wraps them
 * in a binding. initViews then attaches the toolbar's navigation and menu click handlers.
 */
package ixvebex.unlockerforcars.ui.howItUse;

import actions.ActionLambda;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import callbacks.ClickCallback;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.FragmentHowItUseBinding;

import fragments.BaseFragment;

import ixvebex.unlockerforcars.R;

import viewbinding.Binding;

import views.ViewLookup;

public class HowItUseFragment extends BaseFragment<FragmentHowItUseBinding> {
    @Override
    public final Binding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.fragment_how_it_use, null, false);
        // missingId always holds the view checked next, so the exception names the first absent
        // view. For example, with the toolbar present and the title absent, it names title.
        int missingId = R.id.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewLookup.findChild(view, R.id.toolbar);
        if (toolbar != null) {
            missingId = R.id.title;
            // The title is only checked for presence; the binding keeps just the root and the
            // toolbar.
            if (ViewLookup.findChild(view, R.id.title) != null) {
                return new FragmentHowItUseBinding((LinearLayout) view, toolbar);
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
        binding.toolbar.setNavigationOnClickListener(new ClickCallback(1, this));
        binding.toolbar.setOnMenuItemClickListener(new ActionLambda(1, this));
    }
}
