/*
 * start follows intents from the package's launch intent. Each activity is built with its own
 * intent and fully set up, and its texts are printed on one line. The next intent is taken from
 * that activity's own recorded starts, and the loop stops at the first activity that starts none.
 * texts gives AppTest and start the same reading of a screen.
 */
package ixvebex.unlockerforcars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The README's start command: the launcher activity, then each one it starts, with their texts.
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    while (intent != null) {
      // asSubclass throws ClassCastException if a started component is not an Activity.
      Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(type, intent).setup().get();
      System.out.println("== " + type.getSimpleName() + ": " + String.join(" | ", texts(activity.getWindow().getDecorView())));
      intent = shadowOf(activity).getNextStartedActivity();
    }
  }

  static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    // A pre-order walk: a view's own text comes before its children's, so lists follow layout
    // order. Only shown, non-empty TextViews count. That includes Buttons, but drops an empty
    // EditText and any view that is hidden or sits under a hidden parent.
    if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }
}
