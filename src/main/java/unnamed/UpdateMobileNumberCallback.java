/*
 * Handles the reply to a mobile-number change. On success it stores and saves the new number from
 * the request, dismisses the dialog, posts a success message and finishes the activity with
 * RESULT_OK. On failure the message goes through OnError to UpdateMobileErrorHandler on the looper
 * of the creating thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.UpdateUserMobileNumberRequest;

class UpdateMobileNumberCallback extends WebServiceAdapter {
	final ActivationClickListener host;
	private final UpdateUserMobileNumberRequest request;
	private final ProgressionDialog progressDialog;
	String errorMessage;
	Handler successHandler = new Handler(new UpdateMobileSuccessHandler(this));
	Handler errorHandler = new Handler(new UpdateMobileErrorHandler(this));

	UpdateMobileNumberCallback(ActivationClickListener host, UpdateUserMobileNumberRequest request, ProgressionDialog progressDialog) {
		this.host = host;
		this.request = request;
		this.progressDialog = progressDialog;
	}

	@Override
	public void OnUpdateUserMobileNumber(boolean isSuccess, String errMsg) {
		if(isSuccess) {
			// The new number comes from the request kept since construction, because the reply
			// carries only a flag and a message.
			AppData.getDatabase().user.mobileNumber = request.newMobileNumber;
			AppData.getDatabase().save();
			progressDialog.dismiss();
			successHandler.sendEmptyMessage(0);
			host.activity.setResult(Activity.RESULT_OK);
			host.activity.finish();
		} else
			OnError(0, errMsg);
	}

	@Override
	public void OnError(int errCode, String errMsg) {
		progressDialog.dismiss();
		errorMessage = errMsg;
		errorHandler.sendEmptyMessage(0);
	}
}
