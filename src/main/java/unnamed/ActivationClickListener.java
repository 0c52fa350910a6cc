/*
 * Handles the PIN submit button of ActivationActivity. Each click first hides the info text. It
 * then either shows a red prompt when the PIN field is empty, or opens a progress dialog and sends
 * one web request chosen by the activity's mode: register, login or mobile-number update. The PIN
 * is copied into the prebuilt request object for that mode, and the matching callback receives the
 * dialog so it can close it when the answer arrives.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.norlanix.wifimanager.ActivationActivity;
import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.LoginRequest;
import com.norlanix.wifimanager.webservice.obj.RegisterRequest;
import com.norlanix.wifimanager.webservice.obj.UpdateUserMobileNumberRequest;

public class ActivationClickListener implements View.OnClickListener {
	final ActivationActivity activity;
	private final EditText pinEditText;
	private final RegisterRequest registerRequest;
	private final LoginRequest loginRequest;
	private final UpdateUserMobileNumberRequest updateUserMobileNumberRequest;

	public ActivationClickListener(final ActivationActivity activity, final EditText pinEditText, final RegisterRequest registerRequest, final LoginRequest loginRequest, final UpdateUserMobileNumberRequest updateUserMobileNumberRequest) {
		this.activity = activity;
		this.pinEditText = pinEditText;
		this.registerRequest = registerRequest;
		this.loginRequest = loginRequest;
		this.updateUserMobileNumberRequest = updateUserMobileNumberRequest;
	}


	@Override
	public void onClick(final View v) {
		activity.infoView.setVisibility(View.GONE);
		// Only an exactly empty field is rejected; a PIN made of spaces passes this check and is
		// sent as typed.
		if (this.pinEditText.getText().toString().equals(""))
		{
			activity.infoView.setVisibility(View.VISIBLE);
			activity.infoView.setText(activity.getResources().getString(R.string.inputPinPrompt));
			activity.infoView.setTextColor(Color.RED);
		}
		else
		{
			final ProgressionDialog dialog = new ProgressionDialog(activity);
			dialog.show();
			if (activity.mode == ActivationActivity.MODE_REGISTER)
			{
				// The same request object is reused on every click, so each new submit overwrites
				// the previous PIN.
				this.registerRequest.pin = pinEditText.getText().toString();
				WebService.register(new RegisterCallback(this, dialog), this.registerRequest);
			}
			else if (activity.mode == ActivationActivity.MODE_LOGIN)
			{
				this.loginRequest.pin = pinEditText.getText().toString();
				// In this branch every login sends action "3" together with the PIN.
				this.loginRequest.action = "3";
				WebService.login(new LoginCallback(this, dialog), this.loginRequest);
			}
			else if (activity.mode == ActivationActivity.MODE_UPDATEMOBILE)
			{
				this.updateUserMobileNumberRequest.pin = pinEditText.getText().toString();
				// Unlike the other two callbacks, this one also receives the request object it
				// answers.
				WebService.updateUserMobileNumber(new UpdateMobileNumberCallback(this, this.updateUserMobileNumberRequest, dialog), this.updateUserMobileNumberRequest);
			}
		}
	}
}
