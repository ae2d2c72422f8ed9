/*
 * Holds the views of the how-to-use screen: the LinearLayout root, which getRoot hands to
 * BaseFragment as the fragment's view, and the MaterialToolbar.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import viewbinding.Binding;

public final class FragmentHowItUseBinding implements Binding {
  public final LinearLayout root;
  public final MaterialToolbar toolbar;

  public FragmentHowItUseBinding(LinearLayout root, MaterialToolbar toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
