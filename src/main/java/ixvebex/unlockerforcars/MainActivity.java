/*
 * Shows the main layout and registers an onboarding callback that points at this activity. On
 * first run, when the "onboard" preference "shown" is false, it launches onboarding. On later runs
 * it opens the billing screen when the billing status equals 2.
 */
package ixvebex.unlockerforcars;

import actions.ActionLambda;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingManager;

import com.sdk.billinglibrary.BillingActivity;
import com.sdk.onboardlibrary.OnBoardActivity;

import onboard.OnBoardCallbacks;

import views.ViewLookup;

public class MainActivity extends AppCompatActivity {

    public static final int defaultMode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The root view must contain the container; if it does not, the exception names the
        // missing resource.
        if (ViewLookup.findChild(view, R.id.container) == null) {
            String resourceName = view.getResources().getResourceName(R.id.container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(view);

        // This is set before the preference check, so the onboarding screen started below can
        // reach this activity.
        OnBoardCallbacks.listener = new ActionLambda(18, this);

        if (!getSharedPreferences("onboard", MODE_PRIVATE).getBoolean("shown", false)) {
            startActivity(new Intent(this, OnBoardActivity.class));
        } else {
            ActionLambda listener = OnBoardCallbacks.listener;
            if (listener != null) {
                // The listener was just assigned, so its target is this activity.
                Context context = (MainActivity) listener.target;
                if (BillingManager.getStatus() == 2) {
                    // The pending billing action is cleared before the billing screen opens.
                    BillingManager.pendingAction = null;
                    context.startActivity(new Intent(context, BillingActivity.class));
                }
            }
        }
    }
}
