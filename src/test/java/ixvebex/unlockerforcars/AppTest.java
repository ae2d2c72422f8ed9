/*
 * Drives the app under Robolectric through three flows: onboarding that leads to billing, the main
 * tabs with the how-to-use screen and billing, and saving and listing codes. Helpers start an
 * activity with a chosen onboarding flag and a fresh database instance, wait for database work and
 * main-looper posts, click views by text or content description, and report which activity was
 * started next. Assertions compare the visible texts, in view-tree order, that Launch.texts
 * collects.
 */
package ixvebex.unlockerforcars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import billing.BillingManager;
import billing.BillingPrefs;

import com.google.android.material.tabs.TabLayout;
import com.sdk.billinglibrary.BillingActivity;
import com.sdk.onboardlibrary.OnBoardActivity;

import ixvebex.unlockerforcars.db.CodeDataBase;
import ixvebex.unlockerforcars.ui.main.MainFragment;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  static final String BILLING = BillingActivity.class.getName();
  /**
   * The texts the main screen shows before its page's own: the toolbar's menu item and title, then
   * the two tab labels. Each test appends the page's texts and the closing bracket.
   */
  static final String TABS = "[Premium, Unlock codes, Codes, Add code, ";

  <T extends Activity> T start(Class<T> type, boolean onboarded) throws Exception {
    // commit writes the flag before the activity reads it. Clearing instance makes this launch
    // open the database anew, which the last test uses to show that codes persist.
    RuntimeEnvironment.getApplication().getSharedPreferences("onboard", 0).edit().putBoolean("shown", onboarded).commit();
    CodeDataBase.instance = null;
    T activity = Robolectric.buildActivity(type).setup().get();
    settle();
    return activity;
  }

  void settle() throws Exception {
    // Each round submits a no-op to the query executor and blocks until it has run. When tasks run
    // in order, that means earlier work is finished, and the second round also reaches tasks
    // queued during the first. The main looper then runs what was posted, such as CodesFragment's
    // setText. If no database has been built yet, only the looper is idled.
    for (int i = 0; CodeDataBase.instance != null && i < 2; i++) {
      ((ExecutorService) CodeDataBase.instance.queryExecutor).submit(() -> { }).get();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  String click(Activity activity, String text) throws Exception {
    ArrayList<View> views = new ArrayList<>();
    // Matches every view whose text or content description contains text, ignoring case, and
    // clicks all of them. A text found on no view, such as "-", makes the call only settle and
    // read the screen.
    activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    views.forEach(View::performClick);
    settle();
    return Launch.texts(activity.getWindow().getDecorView()).toString();
  }

  String next() {
    // Takes the oldest activity start that Robolectric recorded, or null if none is left, so each
    // call checks exactly one start.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    return intent == null ? null : intent.getComponent().getClassName();
  }

  @Test
  public void onboardingThenBillingWhileUnpaid() throws Exception {
    // Without onboarding, the main activity's first start is the onboarding screen.
    start(MainActivity.class, false);
    assertEquals(OnBoardActivity.class.getName(), next());
    // Continuing onboarding leads to billing, because the status read by ActionLambda.run is 2.
    click(start(OnBoardActivity.class, false), "Continue");
    assertEquals(BILLING, next());
    // The billing screen shows two subscription names and Close; "-" clicks nothing here.
    assertEquals("[trial_subscription, premium_subscription, Close]", click(start(BillingActivity.class, true), "-"));
    // A non-null pending action: openBilling clears it, so null afterwards shows that billing was
    // opened through openBilling.
    BillingManager.pendingAction = () -> { };
    start(MainActivity.class, true);
    assertEquals(BILLING, next());
    assertNull(BillingManager.pendingAction);
    // With status 1 stored, the main activity starts nothing.
    BillingPrefs.preferences.edit().putInt("status", 1).commit();
    start(MainActivity.class, true);
    assertNull(next());
  }

  @Test
  public void mainTabsAndHowItUse() throws Exception {
    MainActivity main = start(MainActivity.class, true);
    // Discards whatever start the launch itself recorded, so the billing check below sees only the
    // Premium click.
    next();
    ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
    // On the add-code tab the page adds only Save, because the empty field shows no text. Premium
    // opens billing.
    assertEquals(TABS + "Save]", click(main, "Premium"));
    assertEquals(BILLING, next());
    // The tab selection reached tabPosition through PageChangeCallback.
    assertEquals(1, ((MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).tabPosition);
    // How to use replaces the main screen, which then shows only Premium and its own title.
    assertEquals("[Premium, How to use]", click(main, "How to use"));
    click(main, "Premium");
    assertEquals(BILLING, next());
    // The up button pops the back stack and returns to the main screen, still on the add-code tab.
    assertEquals(TABS + "Save]", click(main, "Navigate up"));
  }

  @Test
  public void codesAreSavedListedAndKept() throws Exception {
    MainActivity main = start(MainActivity.class, true);
    ViewPager2 pager = main.findViewById(R.id.view_pager);
    // Jumps straight to the add-code page and settles so that its views exist before the lookup.
    pager.setCurrentItem(1, false);
    settle();
    EditText field = main.findViewById(R.id.code);
    click(main, "Save");
    // An empty field is refused with the empty_code error, and nothing is saved.
    assertEquals("Enter a code", field.getError().toString());
    for (String code : new String[] {"1234", "5678"}) {
      field.setText(code);
      click(main, "Save");
    }
    pager.setCurrentItem(0, false);
    // Back on the codes page, both codes appear in insertion order, joined by a newline.
    assertEquals(TABS + "1234\n5678]", click(main, "-"));
    // A new activity with a new database instance still lists both codes, so they were read back
    // from storage.
    assertEquals(TABS + "1234\n5678]", click(start(MainActivity.class, true), "-"));
    // A direct getAll on the test thread is expected to throw IllegalStateException rather than
    // return the list.
    assertThrows(IllegalStateException.class, () -> CodeDataBase.instance.codeDao().getAll());
  }
}
