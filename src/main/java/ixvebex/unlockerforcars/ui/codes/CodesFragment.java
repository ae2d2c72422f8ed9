/*
 * Shows every saved code on the codes page, one per line. initData registers this fragment as a
 * tracker observer and queues a first run on the query executor. Each run reads all codes and
 * posts the joined text to the TextView, so the view is changed on its own thread. onDestroyView
 * removes the observer so that later writes no longer reach this fragment.
 */
package ixvebex.unlockerforcars.ui.codes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import fragments.BaseFragment;

import ixvebex.unlockerforcars.R;
import ixvebex.unlockerforcars.db.CodeDataBase;

import viewbinding.Binding;

public class CodesFragment extends BaseFragment<Binding> implements Runnable {
  /**
   * Set in initData; later runs and onDestroyView use it.
   */
  private CodeDataBase database;

  @Override
  public final Binding createBinding(LayoutInflater layoutInflater) {
    View view = layoutInflater.inflate(R.layout.fragment_codes, null, false);
    return () -> view;
  }

  @Override
  public final void initData() {
    database = CodeDataBase.getInstance(requireContext());
    database.tracker.observers.add(this);
    database.queryExecutor.execute(this);
  }

  @Override
  public final void initViews() {

  }

  // Runs on the query executor: at start and after each write.
  @Override
  public final void run() {
    // For example, codes "1234" and "5678" give "1234\n5678", and an empty table gives an empty
    // string.
    String codes = TextUtils.join("\n", database.codeDao().getAll());
    TextView view = binding.getRoot().findViewById(R.id.codes);
    view.post(() -> view.setText(codes));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    database.tracker.observers.remove(this);
  }
}
