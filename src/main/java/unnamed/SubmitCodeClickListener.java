/*
 * Submits the code typed on CorporateVerificationActivity. With an empty field it only shows
 * R.string.enter_4cc_no. Otherwise it shows a progress dialog and, depending on addCorporate,
 * sends either a resend-SMS-PIN request built from the "data" extra read as a RegisterRequest, or
 * that extra read as an AddNewCorporateRequest with the code added. Each submit gets a new
 * WebServiceResponseHandler, which handles the reply, dismisses the dialog, and may finish the
 * activity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norlanix.wifimanager.CorporateVerificationActivity;
import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateRequest;
import com.norlanix.wifimanager.webservice.obj.RegisterRequest;
import com.norlanix.wifimanager.webservice.obj.ResendSMSRequest;

public class SubmitCodeClickListener implements View.OnClickListener {
	
	private final TextView messageView;
	private final EditText codeInput;
	private final boolean addCorporate;
	
	final CorporateVerificationActivity activity;
	
	public SubmitCodeClickListener(CorporateVerificationActivity activity, 
			TextView messageView, EditText codeInput, boolean addCorporate) {
		super();
		this.activity = activity;
		this.messageView = messageView;
		this.codeInput = codeInput;
		this.addCorporate = addCorporate;
	}

	@Override
	public void onClick(View v) {

		// Hides any earlier message first, so an old message does not stay on screen during a new
		// submit.
		messageView.setVisibility(View.GONE);
		
		// The text is not trimmed, so a field holding only a space passes this check and is sent.
		if(codeInput.getText().toString().equals("")) {
			
			messageView.setText(R.string.enter_4cc_no);
			messageView.setVisibility(View.VISIBLE);
		}
		else {
			
			// The dialog is passed to the response handler, which dismisses it when the reply
			// arrives.
			final ProgressionDialog dialog = new ProgressionDialog(activity);
			dialog.show();
	
			if(!addCorporate) {
				// If the activity has no "data" extra, Gson.fromJson returns null and the field
				// reads below throw a NullPointerException.
				RegisterRequest request = new Gson().fromJson(activity.getIntent().getStringExtra("data"), RegisterRequest.class);
				ResendSMSRequest r = new ResendSMSRequest();
				r.mobileNumber = AppData.getDatabase().user.mobileNumber;
				r.userName = request.userName;
				r.userPassword = request.userPassword;
				// The action is "register", the same value RetryClickListener sends when the user
				// retries from the error dialog.
				r.action = "register";
				r.corpCode = request.corporateCode;
				r.fourCcNo = codeInput.getText().toString();
				WebService.resendSMSPin(
						new WebServiceResponseHandler(this, codeInput, dialog, messageView), r);
			
			}
			else {
				AddNewCorporateRequest request = 
						new Gson().fromJson(activity.getIntent().getStringExtra("data"), AddNewCorporateRequest.class);
				request.fourCcNo = codeInput.getText().toString();
				WebService.addNewCorporate(
					new WebServiceResponseHandler(this, codeInput, dialog, messageView), request);
			}
		}
	}
}
