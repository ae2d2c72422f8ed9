/*
 * Gives fragments a fixed setup order. onCreateView asks the subclass for a Binding and returns
 * its root as the fragment's view. onViewCreated then runs initData before initViews. As a result,
 * both hooks can use binding, and initViews can rely on whatever initData prepared.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import viewbinding.Binding;

public abstract class BaseFragment<T extends Binding> extends Fragment {
  public T binding;

  public abstract Binding createBinding(LayoutInflater layoutInflater);

  public abstract void initData();

  public abstract void initViews();

  @SuppressWarnings("unchecked")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (T) createBinding(inflater);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    initData();
    initViews();
  }
}
