/*
 * Registration form screen. onCreate binds the form's fields and hands the inputs, their error
 * labels, the terms check box, gender switch and corporate code field to one
 * RegisterSubmitListener on the register button. It also wires the country code pickers and the
 * terms link, then shows a progress dialog and requests the list of areas of interest.
 * AreaofInterestAdapter draws that list as check boxes whose ticks are stored on the
 * AreaOfInterest items. onActivityResult handles a picked country code under request 5000. Under
 * request 1000 it either shows an error through RegisterErrorHandler or closes this screen with
 * RESULT_OK for its caller. The static helpers check text for a digit and check e-mail syntax.
 */
package com.norlanix.wifimanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.AreaOfInterest;
import com.norlanix.wifimanager.webservice.obj.GetAreaOfInterestListResponse;

import de.ankri.views.Switch;

import java.util.ArrayList;

import unnamed.AreaOfInterestCallback;
import unnamed.AreaOfInterestCheckListener;
import unnamed.CountryPickerClickListener;
import unnamed.RegisterErrorHandler;
import unnamed.RegisterSubmitListener;
import unnamed.SelectCountryClickListener;
import unnamed.TermsClickListener;

/**
 * Registration form; the areas of interest are loaded from the web service when it opens, and a
 * valid form asks for an SMS PIN before the account is created.
 */
public class RegisterActivity extends SherlockActivity {

	/**
	 * Starts null and nothing in this class sets it; it is public so code holding the activity can
	 * store the loaded list here.
	 */
	public GetAreaOfInterestListResponse areaOfInterestList;
	/**
	 * Starts empty; onActivityResult stores the returned error here before posting the message, so
	 * the text is in place when RegisterErrorHandler, which is given this activity, runs.
	 */
	public String errorMessage = "";

	public ScrollView scrollView;
	public TextView noticeText;
	public TextView termsLink;
	public EditText usernameField;
	public EditText countryCodeField;
	public EditText confirmCountryCodeField;
	public EditText emailField;
	/**
	 * Package-private, unlike the other fields, and read by scrollToField for its offset.
	 */
	EditText passwordField;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 5000:
			// Both code fields open the same picker with the same request code, so the chosen code
			// fills both.
			if (resultCode == Activity.RESULT_OK) {
				// Applied only on RESULT_OK, so a cancelled picker leaves both fields unchanged.
				countryCodeField.setText(data.getStringExtra("code"));
				confirmCountryCodeField.setText(data.getStringExtra("code"));
			}
			break;
		case 1000:
			if (resultCode == Activity.RESULT_OK) {
				// Corporate verification returns a failure as an "error" extra; activation returns
				// no data once the account is registered.
				if (data != null && data.getStringExtra("error") != null) {
					errorMessage = data.getStringExtra("error");
					// The Handler is created on the main thread here, so the error is handled on a
					// later pass of the main looper, after onActivityResult has returned.
					new Handler(new RegisterErrorHandler(this)).sendEmptyMessage(0);
				} else {
					// Without an error extra, the caller of this screen gets RESULT_OK and the
					// form closes; a non-OK result under request 1000 leaves the form open and
					// unchanged.
					setResult(RESULT_OK);
					finish();
				}
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration);

		getSupportActionBar().setTitle(getResources().getString(R.string.register));

		scrollView = (ScrollView) findViewById(R.id.scrollview);
		noticeText = (TextView) findViewById(R.id.textError);
		termsLink = (TextView) findViewById(R.id.tncerror);
		usernameField = (EditText) findViewById(R.id.username);
		passwordField = (EditText) findViewById(R.id.password);
		countryCodeField = (EditText) findViewById(R.id.premobilenumber);
		confirmCountryCodeField = (EditText) findViewById(R.id.preconfirmmobilenumber);
		emailField = (EditText) findViewById(R.id.email);

		final EditText confirmPasswordField = (EditText) findViewById(R.id.reenterPassword);
		final EditText fullNameField = (EditText) findViewById(R.id.name);
		final EditText mobileNumberField = (EditText) findViewById(R.id.mobilenumber);
		final EditText confirmMobileField = (EditText) findViewById(R.id.confirmmobilenumber);
		final EditText ageField = (EditText) findViewById(R.id.age);
		final EditText corporateCodeField = (EditText) findViewById(R.id.corporate);
		final Switch genderSwitch = (Switch) findViewById(R.id.switchGender);
		final CheckBox termsCheckBox = (CheckBox) findViewById(R.id.cbTerms);
		final TextView termsText = (TextView) findViewById(R.id.termandcondition);
		final ListView aoiListView = (ListView) findViewById(R.id.areaOfInterest);
		final Button registerButton = (Button) findViewById(R.id.buttonRegister);

		final TextView usernameErrorView = (TextView) findViewById(R.id.errorUsername);
		final TextView passwordErrorView = (TextView) findViewById(R.id.errorPassword);
		final TextView passwordMismatchView = (TextView) findViewById(R.id.errorReenterPassword);
		final TextView nameErrorView = (TextView) findViewById(R.id.errorName);
		final TextView mobileLengthErrorView = (TextView) findViewById(R.id.errorMobile);
		final TextView mobileMismatchView = (TextView) findViewById(R.id.errorMobileNotMatch);
		final TextView emailErrorView = (TextView) findViewById(R.id.errorEmail);

		// usernameField and the two country code fields are not passed, but the listener gets this
		// activity, whose public fields hold them.
		registerButton.setOnClickListener(new RegisterSubmitListener(this,
				usernameErrorView,
				passwordErrorView,
				emailErrorView,
				mobileLengthErrorView,
				mobileMismatchView,
				nameErrorView,
				passwordMismatchView,
				fullNameField,
				mobileNumberField,
				confirmMobileField,
				emailField,
				passwordField,
				confirmPasswordField,
				termsCheckBox,
				ageField,
				genderSwitch,
				corporateCodeField));
		countryCodeField.setOnClickListener(new CountryPickerClickListener(this));
		confirmCountryCodeField.setOnClickListener(new SelectCountryClickListener(this));
		termsText.setOnClickListener(new TermsClickListener(this));

		FontFactory.setFont(this, noticeText, "roboto_light");
		FontFactory.setFont(this, usernameField, "roboto_light");
		FontFactory.setFont(this, passwordField, "roboto_light");
		FontFactory.setFont(this, confirmPasswordField, "roboto_light");
		FontFactory.setFont(this, fullNameField, "roboto_light");
		FontFactory.setFont(this, countryCodeField, "roboto_light");
		FontFactory.setFont(this, mobileNumberField, "roboto_light");
		FontFactory.setFont(this, confirmCountryCodeField, "roboto_light");
		FontFactory.setFont(this, confirmMobileField, "roboto_light");
		FontFactory.setFont(this, emailField, "roboto_light");
		FontFactory.setFont(this, ageField, "roboto_light");
		FontFactory.setFont(this, corporateCodeField, "roboto_light");
		FontFactory.setFont(this, genderSwitch, "roboto_light");
		FontFactory.setFont(this, termsCheckBox, "roboto_light");
		FontFactory.setFont(this, termsText, "roboto_bold");
		FontFactory.setFont(this, registerButton, "roboto_light");

		// The dialog is dismissed by the callback's handlers on either outcome.
		ProgressionDialog progressDialog = new ProgressionDialog(this);
		progressDialog.show();
		WebService.getAreaOfInterestList(new AreaOfInterestCallback(this, progressDialog, aoiListView));
	}

	/**
	 * Scrolls to the top of the form (1) or to the password fields (2).
	 */
	public void scrollToField(int field) {
		// Any value other than 2 scrolls to the top, so 1 and unknown values behave alike. getTop
		// is the field's offset within its direct parent.
		if (field == 2) {
			scrollView.scrollTo(0, passwordField.getTop());
		} else {
			scrollView.scrollTo(0, 0);
		}
	}

	/**
	 * True when the text holds at least one digit anywhere: "abc1" gives true and "abc" gives
	 * false. matches needs the whole string to match, hence the leading and trailing ".*". text
	 * must not be null.
	 */
	public static boolean containsDigit(String text) {
		return text.matches(".*\\d.*");
	}

	public static boolean isValidEmail(String email) {
		if (email == null) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(email).matches();
		}
	}

	/**
	 * Row adapter for the interest checklist; each tick is kept on its item through
	 * AreaOfInterestCheckListener.
	 */
	public static class AreaofInterestAdapter extends ArrayAdapter<AreaOfInterest> {

		final RegisterActivity activity;
		private Context context;
		private ArrayList<AreaOfInterest> interests;

		public AreaofInterestAdapter(RegisterActivity activity, Context context, int textViewResourceId,
				ArrayList<AreaOfInterest> interests) {
			super(context, textViewResourceId, interests);
			this.activity = activity;
			this.context = context;
			this.interests = interests;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new row, so the tick shown comes only from the item's
			// isSelected and not from a recycled view.
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.vw_item_area_of_interest, null);
			AreaOfInterest item = interests.get(position);

			CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.cb);
			checkBox.setText(item.aoiName);
			// The saved tick is restored before the listener is attached, so restoring it does not
			// fire AreaOfInterestCheckListener.
			checkBox.setChecked(item.isSelected);
			checkBox.setOnCheckedChangeListener(new AreaOfInterestCheckListener(this, item));
			FontFactory.setFont(activity, checkBox, "roboto_light");

			return rowView;
		}
	}
}
