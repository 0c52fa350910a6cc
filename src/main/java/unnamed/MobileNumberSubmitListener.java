/*
 * Validates the mobile-number change form and, when it passes, asks the web service to send an SMS
 * PIN for the change. Each click hides old errors, trims all six inputs and drops one leading zero
 * from each number field, then checks that every input is filled, the numbers are long enough, the
 * new number matches its confirmation and differs from the current one. Only a form that passes
 * every check shows the progress dialog and calls resendSMSPin, handing ResendSmsPinCallback the
 * two full numbers for the next step.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.UpdateMobileNumberActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.ResendSMSRequest;

public class MobileNumberSubmitListener implements View.OnClickListener {
    final UpdateMobileNumberActivity activity;
    /**
     * Error labels and number fields follow the constructor's argument order; firstField pairs
     * with activity.countryCodeInput, secondField with newCountryCodeInput and thirdField with
     * confirmCountryCodeInput.
     */
    private final TextView firstError;
    private final TextView secondError;
    private final TextView thirdError;
    private final EditText firstField;
    private final EditText secondField;
    private final EditText thirdField;

    public MobileNumberSubmitListener(final UpdateMobileNumberActivity activity,
                                      final TextView firstErrorText,
                                      final TextView secondErrorText,
                                      final TextView thirdErrorText,
                                      final EditText firstEditText,
                                      final EditText secondEditText,
                                      final EditText thirdEditText) {
        this.activity = activity;
        firstError = firstErrorText;
        secondError = secondErrorText;
        thirdError = thirdErrorText;
        firstField = firstEditText;
        secondField = secondEditText;
        thirdField = thirdEditText;
    }

    @Override
    public void onClick(final View v) {
        // Errors from an earlier click are hidden first, so only this click's failures show.
        activity.statusText.setVisibility(View.GONE);
        firstError.setVisibility(View.GONE);
        secondError.setVisibility(View.GONE);
        thirdError.setVisibility(View.GONE);
        boolean validMobileNo = true;
        // The trimmed, zero-stripped text is written back, so the user sees it and later reads use
        // it; only one zero goes, e.g. " 0012 " becomes "0012" and then "012".
        firstField.setText(firstField.getText().toString().trim());
        // The length test keeps charAt(0) from failing on an empty field.
        if (firstField.getText().toString().length() > 0 && firstField.getText().toString().charAt(0) == '0') {
            firstField.setText(firstField.getText().toString().substring(1));
        }
        secondField.setText(secondField.getText().toString().trim());
        if (secondField.getText().toString().length() > 0 && secondField.getText().toString().charAt(0) == '0') {
            secondField.setText(secondField.getText().toString().substring(1));
        }
        thirdField.setText(thirdField.getText().toString().trim());
        if (thirdField.getText().toString().length() > 0 && thirdField.getText().toString().charAt(0) == '0') {
            thirdField.setText(thirdField.getText().toString().substring(1));
        }
        activity.countryCodeInput.setText(activity.countryCodeInput.getText().toString().trim());
        activity.newCountryCodeInput.setText(activity.newCountryCodeInput.getText().toString().trim());
        activity.confirmCountryCodeInput.setText(activity.confirmCountryCodeInput.getText().toString().trim());
        // Any empty input fails here, including one of only spaces or a lone "0", which trimming
        // and zero-stripping leave empty; the missing-details message then replaces all field
        // checks.
        if (!firstField.getText().toString().equals("")
                && !secondField.getText().toString().equals("")
                && !thirdField.getText().toString().equals("")
                && !activity.countryCodeInput.getText().toString().equals("")
                && !activity.newCountryCodeInput.getText().toString().equals("")
                && !activity.confirmCountryCodeInput.getText().toString().equals("")) {
            // A full number is the country code text followed by the local number, e.g. code "44"
            // and "7700900123" give "447700900123".
            String mobileNo1 = activity.countryCodeInput.getText().toString() + firstField.getText().toString();
            String mobileNo2 = activity.newCountryCodeInput.getText().toString() + secondField.getText().toString();
            String mobileNo3 = activity.confirmCountryCodeInput.getText().toString() + thirdField.getText().toString();


            // Lengths are of the trimmed, zero-stripped text, so "01234" counts as 4 and fails.
            if (firstField.length() < 5) {
                thirdError.setVisibility(View.VISIBLE);
                validMobileNo = false;
            }

            if (secondField.length() < 5) {
                firstError.setText(activity.getResources().getString(R.string.errorMobileValidate));
                firstError.setTextColor(Color.RED);
                firstError.setVisibility(View.VISIBLE);
                validMobileNo = false;
            }

            // Full numbers are compared, so the same local number under a different country code
            // counts as a mismatch.
            if (!mobileNo2.equals(mobileNo3)) {
                secondError.setText(activity.getResources().getString(R.string.mobileErrorMsg));
                secondError.setTextColor(Color.RED);
                secondError.setVisibility(View.VISIBLE);
                validMobileNo = false;
            }
            // Runs after the mismatch test and writes the same label, so when both fail this
            // message replaces the earlier one.
            if (mobileNo1.equals(mobileNo2)) {
                secondError.setText(activity.getResources().getString(R.string.mobileNumberErrorMsg));
                secondError.setTextColor(Color.RED);
                secondError.setVisibility(View.VISIBLE);
                validMobileNo = false;
            }
            // Every test runs before this one, so several errors can show at once.
            if (validMobileNo) {
                final ProgressionDialog dlg = new ProgressionDialog(activity);
                dlg.show();
                ResendSMSRequest request = new ResendSMSRequest();
                request.mobileNumber = activity.countryCodeInput.getText().toString() + firstField.getText().toString();
                request.newMobileNumber = activity.newCountryCodeInput.getText().toString() + secondField.getText().toString();
                request.action = "updatemobileno";
                request.userName = AppData.getDatabase().user.getUsername();
                // mobileNo1 and mobileNo2 hold the same values as the two request numbers; the
                // callback keeps them for the update request it builds once the PIN is sent.
                WebService.resendSMSPin(new ResendSmsPinCallback(this, mobileNo1, mobileNo2, dlg), request);
            }
        } else {
            activity.statusText.setText(activity.getResources().getString(R.string.registerErrorMissingDetails));
            activity.statusText.setTextColor(Color.RED);
            activity.statusText.setVisibility(View.VISIBLE);
        }
    }
}
