/*
 * Shows a top-up screen with two alternating layouts, a default one and a top-up form. It hands
 * the submit button to TopUpClickListener together with this activity and the error and status
 * texts. onCreate must run first, because it fills the public view fields that onBackPressed
 * reads. Back while the top-up layout is visible returns to the default layout instead of leaving;
 * otherwise the screen closes normally. A RESULT_OK for request code 100 also closes it.
 */
package com.norlanix.wifimanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.util.FontFactory;

import unnamed.TopUpClickListener;

public class TopupAccountActivity extends SherlockActivity {

	/**
	 * The public view fields stay null until onCreate assigns them; the two layouts are switched
	 * purely by visibility.
	 */
	public RelativeLayout defaultLayout;
	public RelativeLayout topupLayout;
	public Button submitButton;
	public EditText accountInput;

	public final int stateDefault = 1;
	public final int stateTopupForm = 2;
	/**
	 * The top-up success handler sets this to stateTopupForm; onBackPressed resets it to
	 * stateDefault.
	 */
	public int currentState = stateDefault;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topup_account);

		// Action bar
		getSupportActionBar().setTitle(getResources().getString(R.string.messages));

		// Other views
		submitButton = (Button) findViewById(R.id.button_topup);
		final TextView errorText = (TextView) findViewById(R.id.text_error);
		final TextView statusText = (TextView) findViewById(R.id.text_status);
		accountInput = (EditText) findViewById(R.id.input_account_number);
		defaultLayout = (RelativeLayout) findViewById(R.id.layout_default);
		topupLayout = (RelativeLayout) findViewById(R.id.layout_topup);

		// Listeners
		submitButton.setOnClickListener(new TopUpClickListener(this, errorText, statusText));

		// Set fonts
		FontFactory.setFont(this, submitButton, "roboto_light");
		FontFactory.setFont(this, accountInput, "roboto_light");
		FontFactory.setFont(this, errorText, "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.text_info), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.text_info_2), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.text_status), "roboto_light");
	}

	@Override
	public void onBackPressed() {
		// Visibility of the top-up layout, not currentState, decides whether back stays on this
		// screen.
		if (topupLayout.getVisibility() == View.VISIBLE) {
			topupLayout.setVisibility(View.GONE);
			defaultLayout.setVisibility(View.VISIBLE);
			// Restores the default form: the submit label, an empty account field and
			// stateDefault, so the next submit starts from scratch.
			submitButton.setText(getResources().getString(R.string.submit));
			accountInput.setText("");
			currentState = stateDefault;
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Only code 100 with RESULT_OK finishes this activity; other codes and results are
		// ignored.
		case 100:
			if (resultCode == Activity.RESULT_OK) {
				finish();
			}
			break;
		}
	}
}
