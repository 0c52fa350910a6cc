package com.norlanix.wifimanager;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.util.FontFactory;

import unnamed.GoToSplashClickListener;

/**
 * Confirms a plan change with the server's message; the button restarts the app from the splash
 * screen so the new plan takes effect.
 */
public class PlanSelectionSuccessActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_selection_success);

		getSupportActionBar().setTitle(getResources().getString(R.string.plan_selection));

		final TextView messageTextView = (TextView) findViewById(R.id.messageTextView);
		final Button reconnectButton = (Button) findViewById(R.id.reconnectButton);

		// With no "msg" extra, setText(null) leaves the message empty.
		messageTextView.setText(getIntent().getStringExtra("msg"));
		reconnectButton.setOnClickListener(new GoToSplashClickListener(this));

		FontFactory.setFont(this, messageTextView, "roboto_light");
		FontFactory.setFont(this, reconnectButton, "roboto_light");
	}
}
