/*
 * Builds a TopUpAccountRequest from the trimmed voucher text and the stored user name and
 * password. TopUpAccountCallback receives the answer and drives the status and error labels passed
 * in here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.AccountBalanceActivity;
import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.TopupAccountActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.TopUpAccountRequest;

/**
 * One button, two roles: in stateDefault it submits a voucher, in any other state it opens the
 * balance screen.
 */
public class TopUpClickListener implements View.OnClickListener {

	final TopupAccountActivity activity;
	private final TextView errorView;
	private final TextView statusView;
	
	public TopUpClickListener(TopupAccountActivity activity, TextView errorView, TextView statusView) {
		this.activity = activity;
		this.errorView = errorView;
		this.statusView = statusView;
	}
	
	@Override
	public void onClick(View view) {
		// stateDefault is voucher entry; the success handler moves the activity to stateTopupForm.
		if(activity.currentState == activity.stateDefault) {
			String code = activity.accountInput.getText().toString().trim();
			// A blank code is rejected locally: "   " trims to "", shows topup_voucher_error1 and
			// sends no request.
			if(code.equals("")) {
				errorView.setText(R.string.topup_voucher_error1);
				errorView.setVisibility(View.VISIBLE);
			} else {
				// Any earlier error is hidden before the request, so a failure label seen
				// afterwards belongs to this attempt.
				errorView.setVisibility(View.GONE);
				
				ProgressionDialog dialog = new ProgressionDialog(activity);
				dialog.show();
				
				TopUpAccountRequest param = new TopUpAccountRequest();
				param.voucherCode = code;
				param.userName = AppData.getDatabase().user.getUsername();
				param.userPassword = AppData.getDatabase().user.getPassword();
				WebService.topUpAccount(new TopUpAccountCallback(this, dialog, statusView, errorView), param);
			}
		} else {
			// The result comes back to TopupAccountActivity under request code 100.
			Intent intent = new Intent(activity, AccountBalanceActivity.class);
			intent.putExtra("fromTopUp", true);
			activity.startActivityForResult(intent, 100);
		}
	}
}
