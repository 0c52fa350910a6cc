/*
 * Receives the account balance web service answer and routes it back to the UI. The constructor
 * builds three Handlers, each wrapping a callback that shares the same progress dialog.
 * OnGetAccountBalance and OnError store their data in a field and send an empty message, and the
 * chosen callback reads that field when the message is handled.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.norlanix.wifimanager.AccountBalanceActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.GetAccountBalanceResponse;

public class BalanceCallback extends WebServiceAdapter {
	final AccountBalanceActivity activity;

	Handler successHandler;
	Handler failureHandler;
	Handler noticeHandler;

	GetAccountBalanceResponse balanceResponse;

	String errorMessage;
	public BalanceCallback(final AccountBalanceActivity activity, final ProgressionDialog progressionDialog, final TextView totalPointLabel, final ListView balanceListView, final View content, final View hideButtonContainer, final Button okButton, final TextView errorMessageLabel){
		this.activity = activity;
		// Handler(Callback) binds to the Looper of the thread that constructs it. Building this
		// object on the UI thread therefore runs all three callbacks there, whatever thread
		// delivers the web service result.
		this.successHandler = new Handler(new AccountBalanceSuccessHandler(this, progressionDialog, totalPointLabel, balanceListView, content, hideButtonContainer, okButton));
		this.failureHandler = new Handler(new AccountBalanceErrorHandler(this, errorMessageLabel, progressionDialog));
		this.noticeHandler = new Handler(new AccountBalanceNoticeHandler(this, errorMessageLabel, progressionDialog));
	}

	@Override
	public void OnGetAccountBalance(final GetAccountBalanceResponse result) {
		// status "6" carries a message to show instead of the balance
		if (result.statusCode.equals("6"))
		{
			// The notice text reuses errorMessage, the same field that the error path writes.
			this.errorMessage = result.message;
			this.noticeHandler.sendEmptyMessage(0);
		}
		else
		{
			// This field is stored before the message is sent, so the success callback finds it
			// filled when it runs.
			this.balanceResponse = result;
			this.successHandler.sendEmptyMessage(0);
		}
	}
	@Override
	public void OnError(final int code, final String result) {
		// Only the text is kept; the numeric error code is not passed on to the UI.
		this.errorMessage = result;
		this.failureHandler.sendEmptyMessage(0);
	}
}
