/*
 * Checks the user name on ResetPasswordActivity and sends a reset-by-user-name request. The name
 * is trimmed and written back. An empty name shows empty_username in the user-name label, and
 * nothing is sent. Otherwise a progress dialog is shown and passed to UserNameResetCallback, which
 * dismisses it and then moves to the code step or shows the server message.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.ResetPasswordActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.ResetPasswordRequest;

/**
 * Click handler for resetting by user name; it reads the name from the userNameText field.
 */
public class ResetByUserNameClickListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    public ResetByUserNameClickListener(ResetPasswordActivity activity, TextView mobileErrorView,
                                        TextView userNameErrorView) {
        this.activity = activity;
        this.mobileErrorView = mobileErrorView;
        this.userNameErrorView = userNameErrorView;
    }

    private final TextView mobileErrorView;

    @Override
    public void onClick(View view) {
        // Both labels are cleared first, so an error left by the mobile path is hidden too.
        mobileErrorView.setVisibility(View.GONE);
        userNameErrorView.setVisibility(View.GONE);

        activity.userNameText.setText(activity.userNameText.getText().toString().trim());

        if (activity.userNameText.getText().toString().equals("")) {
            userNameErrorView.setVisibility(View.VISIBLE);
            userNameErrorView.setText(R.string.empty_username);
        } else {
            final ProgressionDialog dialog = new ProgressionDialog(activity);
            dialog.show();
            ResetPasswordRequest request = new ResetPasswordRequest();
            // Action "U" with userName set and no mobileNumber; the mobile path uses "M" instead.
            request.action = "U";
            request.userName = activity.userNameText.getText().toString();

            // The user-name error label also receives the server's messages for this path.
            WebService.resetPassword(new UserNameResetCallback(this, dialog, userNameErrorView), request);
        }
    }

    private final TextView userNameErrorView;
}
