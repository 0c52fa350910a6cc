/*
 * Handles the Retry button of the error dialog from ErrorDialogCallback. It rebuilds the
 * resend-SMS-PIN request from the verification activity's "data" extra read as a RegisterRequest,
 * the stored user's mobile number, and the current code field. It sends the request with the same
 * WebServiceResponseHandler as listener, so the reply returns through OnResendSMSPin. The progress
 * dialog that handler dismissed is shown again while the request runs.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.gson.Gson;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.RegisterRequest;
import com.norlanix.wifimanager.webservice.obj.ResendSMSRequest;

class RetryClickListener implements DialogInterface.OnClickListener {
	
	final ErrorDialogCallback owner;
	private final ProgressionDialog progressDialog;

	RetryClickListener(ErrorDialogCallback errorDialogCallback,
			ProgressionDialog progressDialog) {
		owner = errorDialogCallback;
		this.progressDialog = progressDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		RegisterRequest request = 
				new Gson().fromJson(owner.owner.owner.activity.getIntent().getStringExtra("data"), RegisterRequest.class);
		ResendSMSRequest r = new ResendSMSRequest();
		r.mobileNumber = AppData.getDatabase().user.mobileNumber;
		// Unlike the first submit in SubmitCodeClickListener, newMobileNumber is also set here, to
		// the same stored number.
		r.newMobileNumber = AppData.getDatabase().user.mobileNumber;
		r.userName = request.userName;
		r.userPassword = request.userPassword;
		r.action = "register";
		r.corpCode = request.corporateCode;
		r.fourCcNo = owner.owner.codeInput.getText().toString();
		WebService.resendSMSPin(owner.owner, r);
		progressDialog.show();
	}
}
