/*
 * Screen for changing the user's mobile number, with three country-code fields filled by a picker
 * and three number fields handed to MobileNumberSubmitListener. onCreate wires the views and
 * listeners, then shows a progress dialog. When online it asks the web service for the account
 * status through AccountStatusCallback; offline it dismisses the dialog and runs
 * showErrorIfNotApproved straight away. onActivityResult handles verification (1000) and picker
 * results (5000, 5001), and finish reports RESULT_CANCELED unless a verification succeeded.
 */
package com.norlanix.wifimanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.util.Utils;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusRequest;

import unnamed.AccountStatusCallback;
import unnamed.ConfirmCountryCodePickerListener;
import unnamed.CurrentCountryCodePickerListener;
import unnamed.MobileNumberSubmitListener;
import unnamed.NewCountryCodePickerListener;

public class UpdateMobileNumberActivity extends SherlockActivity {

	/**
	 * Filled from the picker results in onActivityResult, each as "+" followed by the returned
	 * code.
	 */
	public EditText countryCodeInput;
	public EditText newCountryCodeInput;
	public EditText confirmCountryCodeInput;
	/**
	 * Bound to the text_error view, yet also used to show the blue activated message after
	 * verification.
	 */
	public TextView statusText;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1000:
			if (resultCode == Activity.RESULT_OK) {
				// Only here does verified become true; finish then leaves the result code alone
				// instead of forcing RESULT_CANCELED.
				verified = true;
				statusText.setText(R.string.activated);
				statusText.setTextColor(Color.BLUE);
				statusText.setVisibility(View.VISIBLE);
			} else if (resultCode == Activity.RESULT_CANCELED) {
				verified = false;
			}
			break;
		case 5000:
			if (resultCode == Activity.RESULT_OK) {
				countryCodeInput.setText("+" + data.getStringExtra("code"));
			}
			break;
		case 5001:
			if (resultCode == Activity.RESULT_OK) {
				newCountryCodeInput.setText("+" + data.getStringExtra("code"));
				// One pick fills both the new and the confirmation field with the same code, so
				// the two start out equal.
				confirmCountryCodeInput.setText("+" + data.getStringExtra("code"));
			}
			break;
		}
	}

	/**
	 * Package-private and false by default; a RESULT_CANCELED from request 1000 clears it again.
	 */
	boolean verified = false;

	@Override
	public void finish() {

		// Checked at every finish, whatever triggers it: an unverified screen always reports
		// RESULT_CANCELED, while a verified one keeps whatever result was set before.
		if (!verified) {
			setResult(Activity.RESULT_CANCELED);
		}

		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_mobile_number);

		// Action bar
		getSupportActionBar().setTitle(getResources().getString(R.string.update_mobile_number));

		// Views
		countryCodeInput = (EditText) findViewById(R.id.input_mobile_number);
		newCountryCodeInput = (EditText) findViewById(R.id.input_new_mobile_number);
		confirmCountryCodeInput = (EditText) findViewById(R.id.input_confirm_mobile_number);
		statusText = (TextView) findViewById(R.id.text_error);

		TextView errorText3 = (TextView) findViewById(R.id.text_error_mobile_3);
		TextView errorText = (TextView) findViewById(R.id.text_error_mobile_1);
		TextView errorText2 = (TextView) findViewById(R.id.text_error_mobile_2);

		final EditText currentNumberInput = (EditText) findViewById(R.id.current_mobile_number_input);
		final EditText newNumberInput = (EditText) findViewById(R.id.new_mobile_number_input);
		final EditText confirmNumberInput = (EditText) findViewById(R.id.update_password_input);

		final Button button = (Button) findViewById(R.id.button_submit);
		button.setOnClickListener(new MobileNumberSubmitListener(
				this, 
				errorText, 
				errorText2, 
				errorText3, 
				currentNumberInput, 
				newNumberInput, 
				confirmNumberInput));

		// Set fonts
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview_mobile_1), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview_mobile_2), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview_mobile_3), "roboto_light");

		FontFactory.setFont(this, statusText, "roboto_light");
		FontFactory.setFont(this, errorText, "roboto_light");
		FontFactory.setFont(this, errorText2, "roboto_light");
		FontFactory.setFont(this, errorText3, "roboto_light");

		FontFactory.setFont(this, countryCodeInput, "roboto_light");
		FontFactory.setFont(this, newCountryCodeInput, "roboto_light");
		FontFactory.setFont(this, confirmCountryCodeInput, "roboto_light");

		FontFactory.setFont(this, currentNumberInput, "roboto_light");
		FontFactory.setFont(this, newNumberInput, "roboto_light");
		FontFactory.setFont(this, confirmNumberInput, "roboto_light");

		FontFactory.setFont(this, button, "roboto_light");

		// Country code pickers
		countryCodeInput.setOnClickListener(new CurrentCountryCodePickerListener(this));
		newCountryCodeInput.setOnClickListener(new NewCountryCodePickerListener(this));
		confirmCountryCodeInput.setOnClickListener(new ConfirmCountryCodePickerListener(this));

		// Check if approved and show error
		final ProgressionDialog pDialog = new ProgressionDialog(this);
		pDialog.show();

		// The dialog is shown before the check either way; offline it is dismissed at once, and
		// the approval flag already stored in the database is used.
		if (Utils.isOnline(this)) {
			CheckAccountStatusRequest req = new CheckAccountStatusRequest();
			req.userName = AppData.getDatabase().user.getUsername();
			req.userPassword = AppData.getDatabase().user.getPassword();
			WebService.checkAccountStatus(new AccountStatusCallback(this, pDialog), req);
		} else {
			pDialog.dismiss();
			showErrorIfNotApproved();
		}
	}

	/**
	 * Opens ActivatedActivity with isError true over this screen when the stored user is not
	 * approved; this activity is not finished, so it remains beneath.
	 */
	public void showErrorIfNotApproved() {
		// Show the error screen if the account is not approved
		if (!AppData.getDatabase().user.isApproved()) {
			Intent errorIntent = new Intent(UpdateMobileNumberActivity.this, ActivatedActivity.class);
			errorIntent.putExtra("isError", true);
			startActivity(errorIntent);
		}
	}
}
