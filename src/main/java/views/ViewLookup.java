/*
 * Finds a view by id below root, never root itself. Each direct child's subtree is searched in
 * turn and the first match wins. A root that is not a ViewGroup, or no match, gives null.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {
  public static View findChild(View root, int id) {
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        View view = group.getChildAt(i).findViewById(id);
        if (view != null) {
          return view;
        }
      }
    }
    return null;
  }
}
