package com.sdk.billinglibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import billing.BillingManager;

import remoteconfig.RemoteConfig;

/** Stand-in for the billing screen: each subscription id answers "not subscribed" (2). */
public class BillingActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    for (String key : new String[] {"sub_trial", "sub_premium", null}) {
      Button button = new Button(this);
      button.setText(key == null ? "Close" : RemoteConfig.getInstance().getString(key));
      button.setOnClickListener(v -> {
        if (key != null) {
          BillingManager.listener.accept(2);
        }
        finish();
      });
      layout.addView(button);
    }
    setContentView(layout);
  }
}
