/*
 * Resends the SMS PIN only when the countdown has reached 0:00; clicks while it is still counting
 * do nothing. It shows a progress dialog and sends one of three requests chosen by activity.mode,
 * each with a new ResendSmsCallback. That callback dismisses the dialog and, on success, restarts
 * the countdown through ResendSuccessHandler.
 */
package unnamed;

import android.view.View;

import com.norlanix.wifimanager.ActivationActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.LoginRequest;
import com.norlanix.wifimanager.webservice.obj.RegisterRequest;
import com.norlanix.wifimanager.webservice.obj.ResendSMSRequest;
import com.norlanix.wifimanager.webservice.obj.UpdateUserMobileNumberRequest;

public class ResendSmsClickListener implements View.OnClickListener
{
	final ActivationActivity activity;
	private final RegisterRequest registerRequest;
	private final LoginRequest loginRequest;
	private final UpdateUserMobileNumberRequest updateRequest;
	
	public ResendSmsClickListener(ActivationActivity activity, RegisterRequest registerRequest, LoginRequest loginRequest, UpdateUserMobileNumberRequest updateRequest) {
		this.activity = activity;
		this.registerRequest = registerRequest;
		this.loginRequest = loginRequest;
		this.updateRequest = updateRequest;
	}

	@Override
	public void onClick(View v) {
		if(activity.countdownMinutes == 0 && activity.countdownSeconds == 0) {
			ProgressionDialog progressDialog = new ProgressionDialog(activity);
			progressDialog.show();
			// Register mode builds the request from the stored registration fields. The mobile
			// number is taken from the database and not from registerRequest.
			if(activity.mode == ActivationActivity.MODE_REGISTER) {
				ResendSMSRequest request = new ResendSMSRequest();
				request.action = "register";
				request.userName = registerRequest.userName;
				request.userPassword = registerRequest.userPassword;
				request.mobileNumber = AppData.getDatabase().user.mobileNumber;
				request.corpCode = registerRequest.corporateCode;
				request.fourCcNo = registerRequest.fourCcNo;
				WebService.resendSMSPin(new ResendSmsCallback(this, progressDialog), request);
			} else if(activity.mode == ActivationActivity.MODE_LOGIN) {
				// Login mode sends loginRequest again with its action set to "2". The change is
				// made on that object, so it stays for any later use of the same request.
				loginRequest.action = "2";
				WebService.login(new ResendSmsCallback(this, progressDialog), loginRequest);
			} else {// mobile number update
				ResendSMSRequest request = new ResendSMSRequest();
				request.action = "updatemobileno";
				request.userName = AppData.getDatabase().user.getUsername();
				request.mobileNumber = updateRequest.mobileNumber;
				request.newMobileNumber = updateRequest.newMobileNumber;
				WebService.resendSMSPin(new ResendSmsCallback(this, progressDialog), request);
			}
		}
	}
}
