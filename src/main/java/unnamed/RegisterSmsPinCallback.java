/*
 * Handles the reply to the SMS PIN request sent on registration. Status 3 opens corporate
 * verification and status 1 opens activation in register mode; both pass the pending
 * RegisterRequest as JSON under "data" and start for a result with code 1000. Any other status
 * sends the message through RegisterSmsPinErrorHandler. A service error is reported directly
 * through ErrorHandler.printError.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.google.gson.Gson;
import com.norlanix.wifimanager.ActivationActivity;
import com.norlanix.wifimanager.CorporateVerificationActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.ErrorHandler;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.RegisterRequest;

class RegisterSmsPinCallback extends WebServiceAdapter {
	final RegisterSubmitListener submitListener;
	Handler handler;
	private final ProgressionDialog progressDialog;
	private final RegisterRequest request;

	RegisterSmsPinCallback(
			RegisterSubmitListener submitListener,
			ProgressionDialog progressDialog,
			RegisterRequest request) {
		this.submitListener = submitListener;
		this.progressDialog = progressDialog;
		this.request = request;
		this.handler = new Handler(new RegisterSmsPinErrorHandler(this, progressDialog));
	}

	public void OnResendSMSPin(int status, String message) {
		this.progressDialog.dismiss();
		Intent intent;
		if (status == 3) {
			intent = new Intent(this.submitListener.activity, CorporateVerificationActivity.class);
			// The full RegisterRequest is serialized here, not the smaller ResendSMSRequest that
			// was sent to the service.
			intent.putExtra("data", new Gson().toJson(this.request));
			this.submitListener.activity.startActivityForResult(intent, 1000);
		} else if (status == 1) {
			intent = new Intent(this.submitListener.activity, ActivationActivity.class);
			intent.putExtra("data", new Gson().toJson(this.request));
			intent.putExtra("mode", ActivationActivity.MODE_REGISTER);
			this.submitListener.activity.startActivityForResult(intent, 1000);
		} else {
			// Set on the activity before posting because RegisterSmsPinErrorHandler reads
			// activity.errorMessage, not a field of this callback.
			this.submitListener.activity.errorMessage = message;
			this.handler.sendEmptyMessage(0);
		}
	}

	public void OnError(int errorCode, String message) {
		this.progressDialog.dismiss();
		ErrorHandler.printError(this.submitListener.activity, errorCode, message);
	}
}
