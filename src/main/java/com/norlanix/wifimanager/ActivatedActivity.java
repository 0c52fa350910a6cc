/*
 * Shows the outcome of a login or registration. onCreate picks the action bar title from the
 * "fromLogin" extra, then sets the title, message and button visibility from the "isError" extra
 * and the stored user's activated, approved and suspended flags. The action button stays visible
 * only when there is no error and the user is both activated and approved. While the button is
 * hidden, onPause calls onStop, onStop calls onDestroy, and onDestroy ends the process, so leaving
 * the screen in that state closes the whole app.
 */
package com.norlanix.wifimanager;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.util.FontFactory;

import unnamed.ActivatedClickListener;

public class ActivatedActivity extends SherlockActivity {

	/**
	 * Read by the three lifecycle methods to decide whether leaving the screen ends the app; it is
	 * null until onCreate finds the view.
	 */
	Button actionButton = null;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activated);
		
		boolean fromLogin = getIntent().getBooleanExtra("fromLogin", false);
		if (fromLogin) {
			getSupportActionBar().setTitle(getResources().getString(R.string.success_login));
		} else {
			getSupportActionBar().setTitle(getResources().getString(R.string.success_registration));
		}
		
		actionButton = (Button) findViewById(R.id.activatedButton);
		final TextView titleTextView = (TextView) findViewById(R.id.titleTextView);
		final TextView messageTextView = (TextView) findViewById(R.id.messageTextView);
		
		actionButton.setOnClickListener(new ActivatedClickListener(this));
		
		FontFactory.setFont(this, actionButton, "roboto_light");
		FontFactory.setFont(this, titleTextView, "roboto_light");
		FontFactory.setFont(this, messageTextView, "roboto_light");
		
		// The error extra overrides every user flag.
		if (getIntent().getBooleanExtra("isError", false)) {
			actionButton.setVisibility(View.GONE);
			
			titleTextView.setText(getResources().getString(R.string.registration_error_title));
			messageTextView.setText(getResources().getString(R.string.registration_error_message));
		} else {
			// Activated but not approved shows the waiting message. Activated and approved from
			// login changes only the title and keeps the button.
			if (AppData.getDatabase().user.isActivated()) {
				if (!AppData.getDatabase().user.isApproved()) {
					actionButton.setVisibility(View.GONE);
					
					messageTextView.setText(R.string.registration_waiting_message);
				} else if (fromLogin) {
					titleTextView.setText(R.string.login_success_title);
				}
			} else if (AppData.getDatabase().user.isSuspended()) {
				actionButton.setVisibility(View.GONE);
				
				titleTextView.setText(getResources().getString(R.string.registration_suspended_title));
				messageTextView.setText(getResources().getString(R.string.registration_error_message));
			} else {
				actionButton.setVisibility(View.GONE);
				
				titleTextView.setText(getResources().getString(R.string.registration_fail_title));
				messageTextView.setText(getResources().getString(R.string.registration_error_message));
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (actionButton == null || actionButton.getVisibility() == View.GONE) {
			onStop();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (actionButton == null || actionButton.getVisibility() == View.GONE) {
			onDestroy();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (actionButton == null || actionButton.getVisibility() == View.GONE) {
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}
	}
	
}
