/*
 * Fills the account balance screen once BalanceCallback has stored a GetAccountBalanceResponse and
 * sent an empty message. It closes the progress dialog, shows the total and the per-entry list,
 * and reveals the hidden content and the button container. The OK button is made visible only when
 * the activity was opened with a fromTopUp or fromAddNewCorporate intent extra set to true.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

class AccountBalanceSuccessHandler implements Handler.Callback {
	final BalanceCallback owner;
	private final ProgressionDialog progressDialog;
	private final TextView totalPointLabel;
	private final ListView balanceListView;
	private final View content;
	private final View hideButtonContainer;
	private final Button okButton;

	AccountBalanceSuccessHandler(final BalanceCallback balanceCallback, final ProgressionDialog progressDialog, final TextView totalPointLabel, final ListView balanceListView, final View content, final View hideButtonContainer, final Button okButton) {
		this.owner = balanceCallback;
		this.progressDialog = progressDialog;
		this.totalPointLabel = totalPointLabel;
		this.balanceListView = balanceListView;
		this.content = content;
		this.hideButtonContainer = hideButtonContainer;
		this.okButton = okButton;
	}

	@Override
	public boolean handleMessage(final Message msg) {
		this.progressDialog.dismiss();
		this.totalPointLabel.setText(this.owner.balanceResponse.totalPoint);
		// The adapter is an inner class of the activity, so it is created through the owner's
		// activity instance, using the list_balance row layout and the response's balanceList.
		this.balanceListView.setAdapter(this.owner.activity.new BalanceAdapter(this.owner.activity, R.layout.list_balance, this.owner.balanceResponse.balanceList));
		this.content.setVisibility(View.VISIBLE);
		this.hideButtonContainer.setVisibility(View.VISIBLE);
		// A missing extra counts as false, so a plain launch leaves the OK button's visibility
		// untouched.
		if(this.owner.activity.getIntent().getBooleanExtra("fromTopUp", false) ||
				this.owner.activity.getIntent().getBooleanExtra("fromAddNewCorporate", false))
			this.okButton.setVisibility(View.VISIBLE);
		return true;
	}
}
