/*
 * Validates the credit-card form of UpdateCreditCardActivity and sends the card data, encrypted,
 * to the web service. onClick hides all four error labels and trims both text fields in place. It
 * then checks empty fields, the card number with the picked type, the holder name and the expiry,
 * in that order, and stops at the first failure, so only that label shows. executeUpdate is called
 * only from the expiry step, so it always sees trimmed, non-empty fields with an accepted number
 * and name.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.UpdateCreditCardActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCreditCardRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CardUpdateSubmitListener implements View.OnClickListener {

	final UpdateCreditCardActivity activity;
	private final TextView emptyFieldError;
	private final TextView invalidCardError;
	private final TextView expiryError;
	private final TextView holderNameError;
	private final EditText cardNumberField;
	private final EditText holderNameField;
	private final Spinner monthSpinner;
	private final Spinner yearSpinner;
	
	public CardUpdateSubmitListener(UpdateCreditCardActivity activity, TextView emptyFieldError, TextView invalidCardError, TextView expiryError, TextView holderNameError, EditText cardNumberField, EditText holderNameField, Spinner monthSpinner, Spinner yearSpinner) {
		this.activity = activity;
		this.emptyFieldError = emptyFieldError;
		this.invalidCardError = invalidCardError;
		this.expiryError = expiryError;
		this.holderNameError = holderNameError;
		this.cardNumberField = cardNumberField;
		this.holderNameField = holderNameField;
		this.monthSpinner = monthSpinner;
		this.yearSpinner = yearSpinner;
	}
	
	@Override
	public void onClick(View v) {

		// hide the error message
		emptyFieldError.setVisibility(View.GONE);
		invalidCardError.setVisibility(View.GONE);
		expiryError.setVisibility(View.GONE);
		holderNameError.setVisibility(View.GONE);
		
		// Writing the trimmed text back means the checks below and the values encrypted in
		// executeUpdate use the same string; "   " becomes "" and then fails the empty check.
		cardNumberField.setText(cardNumberField.getText().toString().trim());
		holderNameField.setText(holderNameField.getText().toString().trim());

		// check if there is any empty field
		if(cardNumberField.getText().toString().equals("") || holderNameField.getText().toString().equals("") || monthSpinner.getSelectedItem().toString().equals("") || yearSpinner.getSelectedItem().toString().equals("") || activity.selectedCardName.equals("")) {
			// A selectedCardName of "" is reported here like an empty text field, so a logo must
			// be tapped before submitting.
			emptyFieldError.setText(activity.getResources().getString(R.string.credit_card_required_field));
			emptyFieldError.setTextColor(Color.RED);
			emptyFieldError.setVisibility(View.VISIBLE);
		} else {
			// check for invalid card number
			if(!Security.isCreditCardValid(cardNumberField.getText().toString(), activity.selectedCardName)) {
				invalidCardError.setText(activity.getResources().getString(R.string.credit_card_number_invalid));
				invalidCardError.setTextColor(Color.RED);
				invalidCardError.setVisibility(View.VISIBLE);
			} else {
				// check for invalid name
				boolean nameInvalid = false;
				// A single character such as "J" fails on length before isValidCardName runs,
				// because || short-circuits; from two characters on, isValidCardName alone
				// decides.
				if(holderNameField.getText().toString().length() < 2 || !UpdateCreditCardActivity.isValidCardName(holderNameField.getText().toString())) nameInvalid = true;
				if(nameInvalid) {
					holderNameError.setVisibility(View.VISIBLE);
					// Focus moves to the holder name field 100 ms later, through a runnable queued
					// on the error label.
					holderNameError.postDelayed(new FocusEditTextRunnable(this, holderNameField), 100);
				} else {
					// check for invalid date
					SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy", Locale.ENGLISH);
					Date today = new Date();
					try {
						// Only month and year are parsed, so the date lands at midnight on the
						// first of that month. Picking the current month and year therefore gives
						// a moment earlier than now, which before(today) reports as expired.
						Date expiryDate = sdf.parse(monthSpinner.getSelectedItem().toString() + "/" + yearSpinner.getSelectedItem().toString());
						if(expiryDate.before(today)) {
							expiryError.setText(activity.getResources().getString(R.string.credit_card_expiry_error));
							expiryError.setTextColor(Color.RED);
							expiryError.setVisibility(View.VISIBLE);
						} else executeUpdate();
					} catch (ParseException e) { executeUpdate(); } // assume no error if exception is thrown
				}
			}
		}
	}
	
	/**
	 * Shows a progress dialog and encrypts the card number, expiry and holder name with the stored
	 * user's public key. It copies the card type, user name and password into the request without
	 * passing them through Security.encrypt, then starts the call. The dialog is not dismissed
	 * here, so it stays up until the callback path closes it.
	 */
	private void executeUpdate() {
		// update credit card data
		
		ProgressionDialog dialog = new ProgressionDialog(activity);
		dialog.show();

		UpdateUserCreditCardRequest request = new UpdateUserCreditCardRequest();
		
		request.ccNo = Security.encrypt(cardNumberField.getText().toString(), AppData.getDatabase().user.publicKey);
		request.ccType = activity.selectedCardName;
		request.ccExpiryDate = Security.encrypt(monthSpinner.getSelectedItem().toString() + "/" + yearSpinner.getSelectedItem().toString(), AppData.getDatabase().user.publicKey);
		request.ccHolderName = Security.encrypt(holderNameField.getText().toString(), AppData.getDatabase().user.publicKey);
        request.userName = AppData.getDatabase().user.getUsername();
        request.userPassword = AppData.getDatabase().user.getPassword();
        WebService.updateUserCreditCard(new CreditCardUpdateCallback(this, dialog, emptyFieldError), request);
	}
}
