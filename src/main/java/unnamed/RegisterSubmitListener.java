/*
 * Validates the registration form when submit is tapped and, if every check passes, builds a
 * RegisterRequest and asks the service to send an SMS PIN. It first hides all error views. It then
 * trims the text fields in place and drops a leading zero from both mobile numbers, so the checks
 * and the request see the cleaned values. The checks run in a fixed order and only the first
 * failure is shown. A passing form shows a progress dialog and hands the request to
 * RegisterSmsPinCallback, which moves on to verification or activation.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.RegisterActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.data.Constant;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.AreaOfInterestMin;
import com.norlanix.wifimanager.webservice.obj.RegisterRequest;
import com.norlanix.wifimanager.webservice.obj.ResendSMSRequest;

import de.ankri.views.Switch;

import java.util.ArrayList;

public class RegisterSubmitListener implements View.OnClickListener {

	final RegisterActivity activity;

	/**
	 * These error views are hidden at the start of every click; a failing check shows at most one
	 * of them.
	 */
	private final TextView usernameErrorView;
	private final TextView passwordErrorView;
	private final TextView emailErrorView;
	private final TextView mobileLengthErrorView;
	private final TextView mobileMismatchView;
	private final TextView nameErrorView;
	private final TextView passwordMismatchView;

	private final EditText fullNameField;
	private final EditText mobileNumberField;
	private final EditText confirmMobileField;
	private final EditText emailField;
	private final EditText passwordField;
	private final EditText confirmPasswordField;
	private final CheckBox termsCheckBox;
	private final EditText ageField;
	private final Switch genderSwitch;
	private final EditText corporateCodeField;

	public RegisterSubmitListener(RegisterActivity registerActivity,
			TextView usernameErrorView,
			TextView passwordErrorView,
			TextView emailErrorView,
			TextView mobileLengthErrorView,
			TextView mobileMismatchView,
			TextView nameErrorView,
			TextView passwordMismatchView,
			EditText fullNameField,
			EditText mobileNumberField,
			EditText confirmMobileField,
			EditText emailField,
			EditText passwordField,
			EditText confirmPasswordField,
			CheckBox termsCheckBox,
			EditText ageField,
			Switch genderSwitch,
			EditText corporateCodeField) {
		this.activity = registerActivity;

		this.usernameErrorView = usernameErrorView;
		this.passwordErrorView = passwordErrorView;
		this.emailErrorView = emailErrorView;
		this.mobileLengthErrorView = mobileLengthErrorView;
		this.mobileMismatchView = mobileMismatchView;
		this.nameErrorView = nameErrorView;
		this.passwordMismatchView = passwordMismatchView;
		this.fullNameField = fullNameField;
		this.mobileNumberField = mobileNumberField;
		this.confirmMobileField = confirmMobileField;
		this.emailField = emailField;
		this.passwordField = passwordField;
		this.confirmPasswordField = confirmPasswordField;
		this.termsCheckBox = termsCheckBox;
		this.ageField = ageField;
		this.genderSwitch = genderSwitch;
		this.corporateCodeField = corporateCodeField;
	}

	public void onClick(View v) {
		// Every error view is hidden first, so a message from an earlier attempt does not stay on
		// screen beside a new one.
		this.activity.termsLink.setVisibility(View.GONE);
		this.activity.noticeText.setVisibility(View.GONE);
		this.usernameErrorView.setVisibility(View.GONE);
		this.passwordErrorView.setVisibility(View.GONE);
		this.emailErrorView.setVisibility(View.GONE);
		this.mobileLengthErrorView.setVisibility(View.GONE);
		this.mobileMismatchView.setVisibility(View.GONE);
		this.nameErrorView.setVisibility(View.GONE);
		this.passwordMismatchView.setVisibility(View.GONE);

		// Trimmed values are written back into the views, so the later reads in this method and
		// the text the user sees both use the trimmed value.
		this.activity.usernameField.setText(this.activity.usernameField
				.getText().toString().trim());
		this.fullNameField.setText(this.fullNameField.getText()
				.toString().trim());
		this.activity.countryCodeField.setText(this.activity.countryCodeField
				.getText().toString().trim());
		mobileNumberField.setText(mobileNumberField
				.getText().toString().trim());
		// Drop a leading zero from the mobile number
		if ((mobileNumberField
				.getText().toString()
				.length() > 0)
				&& (mobileNumberField
						.getText().toString()
						.charAt(0) == '0')) {
			// Only one zero is removed: "0123" becomes "123", but "00123" becomes "0123". An empty
			// field fails the length test first, so charAt(0) is never reached on empty text.
			mobileNumberField.setText(mobileNumberField
					.getText().toString()
					.substring(1));
		}
		this.activity.confirmCountryCodeField.setText(this.activity.confirmCountryCodeField
				.getText().toString().trim());
		confirmMobileField.setText(confirmMobileField
				.getText().toString().trim());
		if ((confirmMobileField
				.getText().toString()
				.length() > 0)
				&& (confirmMobileField
						.getText().toString()
						.charAt(0) == '0')) {
			// The confirmation number gets the same single-zero removal, so "0123" typed in one
			// field and "123" in the other still match.
			confirmMobileField.setText(confirmMobileField
					.getText().toString()
					.substring(1));
		}
		emailField.setText(emailField
				.getText().toString().trim());

		// Checks stop at the first failure; username and both password fields are tested for
		// emptiness before anything else.
		if ((this.activity.usernameField.getText().toString().equals("")) || (passwordField.getText().toString().equals("")) || (confirmPasswordField.getText().toString().equals(""))) {

			this.activity.noticeText.setVisibility(View.VISIBLE);
			this.activity.noticeText.setText(this.activity.getString(R.string.registerErrorMissingDetails));

			this.activity.scrollToField(1);
		} else if (!passwordField.getText().toString().equals(confirmPasswordField.getText().toString())) {

			// The password fields are not trimmed, so a trailing space in only one of them counts
			// as a mismatch.
			this.passwordMismatchView.setVisibility(View.VISIBLE);
			confirmPasswordField.requestFocus();
			this.activity.scrollToField(2);
		} else if (this.fullNameField.getText().toString().equals("")) {
			this.activity.noticeText.setVisibility(View.VISIBLE);
			this.activity.noticeText.setText(this.activity.getString(R.string.registerErrorMissingDetails));
			this.activity.scrollToField(1);
		} else if (RegisterActivity.containsDigit(this.fullNameField.getText().toString())) {
			// Any digit in the full name is rejected, as judged by RegisterActivity.containsDigit.
			this.nameErrorView.setVisibility(View.VISIBLE);
			this.activity.scrollToField(1);
		} else if (this.activity.countryCodeField.getText().toString().equals("")) {
			this.activity.noticeText.setVisibility(View.VISIBLE);
			this.activity.noticeText.setText(this.activity.getString(R.string.registerErrorMissingDetails));
			this.activity.scrollToField(1);
		} else if (mobileNumberField.getText().toString().equals("")) {
			this.activity.noticeText.setVisibility(View.VISIBLE);
			this.activity.noticeText.setText(this.activity.getString(R.string.registerErrorMissingDetails));
			this.activity.scrollToField(1);
		} else if (mobileNumberField.getText().toString().length() < 5) {
			// Length is counted after the leading zero is removed: "01234" becomes "1234", four
			// characters, which fails the minimum of five. Unlike most checks, this one moves
			// focus instead of scrolling.
			this.mobileLengthErrorView.setVisibility(View.VISIBLE);
			mobileNumberField.requestFocus();
		} else if (this.activity.confirmCountryCodeField.getText().toString().equals("")) {
			this.activity.noticeText.setVisibility(View.VISIBLE);
			this.activity.noticeText.setText(this.activity.getString(R.string.registerErrorMissingDetails));
			this.activity.scrollToField(1);
		} else if (confirmMobileField.getText().toString().equals("")) {
			this.activity.noticeText.setVisibility(View.VISIBLE);
			this.activity.noticeText.setText(this.activity.getString(R.string.registerErrorMissingDetails));
			this.activity.scrollToField(1);
		} else if (!mobileNumberField.getText().toString().equals(confirmMobileField.getText().toString())) {
			// Only the numbers are compared. Each country code field must be non-empty, but the
			// two codes are never compared with each other.
			this.mobileMismatchView.setVisibility(View.VISIBLE);

			this.activity.scrollToField(1);
		} else if (this.emailField.getText().toString().equals("")) {

			this.activity.noticeText.setVisibility(View.VISIBLE);
			this.activity.noticeText.setText(this.activity.getString(R.string.registerErrorMissingDetails));

			this.activity.scrollToField(1);
		} else if (!RegisterActivity.isValidEmail(this.emailField.getText().toString())) {

			// The email format is judged by RegisterActivity.isValidEmail.
			this.emailErrorView.setVisibility(View.VISIBLE);

			this.activity.scrollToField(1);
		} else if (this.termsCheckBox.isChecked()) {
			// Reaching here means every field check passed and the terms box is ticked. Only rows
			// whose isSelected flag was set by AreaOfInterestCheckListener are sent, as id-only
			// AreaOfInterestMin objects. This step needs areaOfInterestList to have been loaded by
			// AreaOfInterestCallback.
			ArrayList<AreaOfInterestMin> areaOfInterests = new ArrayList<>();
			for (int i = 0; i < this.activity.areaOfInterestList.aoiList.size(); i++) {
				if (this.activity.areaOfInterestList.aoiList.get(i).isSelected) {
					areaOfInterests.add(new AreaOfInterestMin(this.activity.areaOfInterestList.aoiList.get(i).aoiId));
				}
			}
			final RegisterRequest registerRequest = new RegisterRequest();
			String countryCode = this.activity.countryCodeField.getText().toString();
			// The country code is prefixed with no separator, so "12" and "34567" give "1234567".
			registerRequest.mobileNumber = (countryCode + mobileNumberField.getText().toString());
			registerRequest.age = this.ageField.getText().toString();
			// A checked switch means female and an unchecked one means male.
			if (this.genderSwitch.isChecked()) {
				registerRequest.gender = Constant.GENDER_FEMALE;
			} else {
				registerRequest.gender = Constant.GENDER_MALE;
			}

			registerRequest.deviceId = Security.getDeviceCode(this.activity);

			registerRequest.fullName = this.fullNameField.getText().toString();
			// Either way corporateCode ends up as the field's text: an empty string when the field
			// is blank, never null.
			if (!this.corporateCodeField.getText().toString().equals(""))
				registerRequest.corporateCode = this.corporateCodeField.getText().toString();
			else {
				registerRequest.corporateCode = "";
			}
			registerRequest.userName = this.activity.usernameField.getText()
					.toString();
			registerRequest.userPassword = passwordField.getText().toString();
			registerRequest.areaInterest = areaOfInterests;

			// The user type is fixed here, not taken from the form.
			registerRequest.hiddenUserType = "postpaid";
			registerRequest.simId = Security.getSIMId(this.activity);
			registerRequest.email = this.emailField.getText().toString();

			// The combined number is saved on the local user record before the request is sent,
			// and the SMS request reads it back from there.
			AppData.getDatabase().user.mobileNumber = (countryCode + mobileNumberField
					.getText().toString());

			final ProgressionDialog progressDialog = new ProgressionDialog(this.activity);
			// The dialog stays up until RegisterSmsPinCallback dismisses it, on a reply or on an
			// error.
			progressDialog.show();
			ResendSMSRequest request = new ResendSMSRequest();
			request.mobileNumber = AppData.getDatabase().user.mobileNumber;
			request.userName = registerRequest.userName;
			request.userPassword = registerRequest.userPassword;
			// The SMS request carries the action "register" plus the same credentials and
			// corporate code as the RegisterRequest.
			request.action = "register";
			request.corpCode = registerRequest.corporateCode;
			// The full RegisterRequest travels with the callback so it can be handed to the next
			// screen once the PIN request succeeds.
			WebService.resendSMSPin(new RegisterSmsPinCallback(this, progressDialog, registerRequest), request);
		} else {
			// Every field is valid but the terms box is unticked, so the terms link is shown as
			// the prompt.
			this.activity.termsLink.setVisibility(View.VISIBLE);

			this.activity.scrollToField(1);
		}
	}
}
