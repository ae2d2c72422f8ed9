package com.sdk.onboardlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import onboard.OnBoardCallbacks;

/** Stand-in for the onboarding screen. */
public class OnBoardActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Button button = new Button(this);
    button.setText("Continue");
    button.setOnClickListener(v -> {
      getSharedPreferences("onboard", MODE_PRIVATE).edit().putBoolean("shown", true).apply();
      finish();
      OnBoardCallbacks.listener.run();
    });
    setContentView(button);
  }
}
