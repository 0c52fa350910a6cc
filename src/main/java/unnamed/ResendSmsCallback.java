/*
 * Receives the answer to a PIN resend, whether it was sent as a resend request or as a repeated
 * login. It routes the answer to ResendSuccessHandler or ResendErrorHandler through Handlers that
 * the constructor creates on the constructing thread's looper.
 */
package unnamed;

import android.os.Handler;

import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.LoginResponse;

class ResendSmsCallback extends WebServiceAdapter
{
	final ResendSmsClickListener listener;
	private final ProgressionDialog progressDialog;
	String errorMessage;
	Handler successHandler;
	Handler errorHandler;

	ResendSmsCallback(ResendSmsClickListener listener, ProgressionDialog progressDialog) {
		this.listener = listener;
		this.progressDialog = progressDialog;
		successHandler = new Handler(new ResendSuccessHandler(this, progressDialog));
		errorHandler = new Handler(new ResendErrorHandler(this));
	}

	@Override
	public void OnResendSMSPin(int status, String message) {
		// A non-zero status is success. Zero goes through OnError with errCode 1 and the server's
		// message.
		if(status != 0)
			successHandler.sendEmptyMessage(0);
		else
			OnError(1, message);
	}

	@Override
	public void OnLogin(LoginResponse response) {
		// A login reply always counts as a successful resend, and its contents are not examined.
		successHandler.sendEmptyMessage(0);
	}

	@Override
	public void OnError(int errCode, String errMsg) {
		progressDialog.dismiss();
		errorMessage = errMsg;
		errorHandler.sendEmptyMessage(0);
	}
}
