/*
 * Shows the add-code page, with a code field and a save button. Saving an empty field only shows
 * an error. Otherwise the field is cleared at once, and the code is inserted as a task on the
 * database's query executor.
 */
package ixvebex.unlockerforcars.ui.codes;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import fragments.BaseFragment;

import ixvebex.unlockerforcars.R;
import ixvebex.unlockerforcars.db.CodeDataBase;

import viewbinding.Binding;

public class AddCodeFragment extends BaseFragment<Binding> {
  @Override
  public final Binding createBinding(LayoutInflater layoutInflater) {
    View view = layoutInflater.inflate(R.layout.fragment_add_code, null, false);
    // Binding has a single method, so a lambda returning the inflated view serves as the binding.
    return () -> view;
  }

  @Override
  public final void initData() {

  }

  @Override
  public final void initViews() {
    EditText field = binding.getRoot().findViewById(R.id.code);
    binding.getRoot().findViewById(R.id.save).setOnClickListener(v -> {
      // The text is read before the field is cleared; the lambdas below capture this copy.
      String code = field.getText().toString();
      if (code.isEmpty()) {
        field.setError(getString(R.string.empty_code));
        return;
      }
      field.setText("");
      // requireContext throws if the fragment is detached. The insert runs later, so the code may
      // not be in the table yet when this listener returns.
      CodeDataBase database = CodeDataBase.getInstance(requireContext());
      database.queryExecutor.execute(() -> database.codeDao().insert(code));
    });
  }
}
