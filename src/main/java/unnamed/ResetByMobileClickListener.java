/*
 * Checks the phone fields of ResetPasswordActivity and sends a reset-by-mobile request when they
 * pass. Empty or short input shows an error in the mobile label and nothing is sent. A valid
 * request shows a progress dialog and hands it, with that label, to MobileResetCallback.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.ResetPasswordActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.ResetPasswordRequest;

public class ResetByMobileClickListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    public ResetByMobileClickListener(ResetPasswordActivity activity, TextView mobileErrorView,
                                      TextView userNameErrorView) {
        this.activity = activity;
        this.userNameErrorView = userNameErrorView;
        this.mobileErrorView = mobileErrorView;
    }

    private final TextView mobileErrorView;

    @Override
    public void onClick(View view) {
        // Both labels are hidden first, so a message from an earlier attempt does not stay on
        // screen.
        mobileErrorView.setVisibility(View.GONE);
        userNameErrorView.setVisibility(View.GONE);

        // Trimmed text is written back into the fields, so the checks below and the request read
        // the cleaned values.
        activity.countryCodeText.setText(activity.countryCodeText.getText().toString().trim());
        activity.mobileNumberText.setText(activity.mobileNumberText.getText().toString().trim());

        // Drop a leading zero from the entered number
        if (activity.mobileNumberText.getText().toString().length() > 0 &&
                activity.mobileNumberText.getText().toString().charAt(0) == '0') {
            // Only one zero goes: "0012345" becomes "012345".
            activity.mobileNumberText.setText(activity.mobileNumberText.getText().toString().substring(1));
        }

        if (activity.countryCodeText.getText().toString().equals("") ||
                activity.mobileNumberText.getText().toString().equals("")) {
            mobileErrorView.setVisibility(View.VISIBLE);
            mobileErrorView.setText(R.string.empty_phone);
        } else {
            // Length is checked after the zero is dropped: "01234" becomes "1234", four digits,
            // and is rejected.
            if (activity.mobileNumberText.getText().toString().length() < 5) {
                mobileErrorView.setVisibility(View.VISIBLE);
                mobileErrorView.setText(R.string.phone_no_short);
            } else {
                final ProgressionDialog dialog = new ProgressionDialog(activity);
                dialog.show();
                ResetPasswordRequest request = new ResetPasswordRequest();
                request.action = "M";
                // Country code followed directly by the number: "60" and "123456789" give
                // "60123456789".
                request.mobileNumber = activity.countryCodeText.getText().toString() +
                        activity.mobileNumberText.getText().toString();

                WebService.resetPassword(new MobileResetCallback(this, dialog, mobileErrorView), request);
            }
        }
    }

    private final TextView userNameErrorView;
}
