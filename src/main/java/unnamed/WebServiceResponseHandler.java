/*
 * Receives web-service replies for codes submitted through SubmitCodeClickListener, and again for
 * retries through RetryClickListener. OnResendSMSPin handles the result codes as follows: 4 shows
 * msg under the input, 2 opens the retry dialog, 1 starts ActivationActivity in register mode, and
 * any other code goes to OnError. UI work goes through two Handlers whose callbacks read the
 * message or errorMessage field written just before each signal. Every path dismisses the progress
 * dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norlanix.wifimanager.ActivationActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateResponse;
import com.norlanix.wifimanager.webservice.obj.RegisterRequest;

class WebServiceResponseHandler extends WebServiceAdapter {
	
	/**
	 * Both Handlers are created in the constructor on the click thread, so their callbacks run on
	 * the main looper on whichever thread a reply arrives.
	 */
	Handler messageViewHandler;
	Handler errorDialogHandler;
	String message;
	/**
	 * Written only for result code 2, just before the error-dialog handler is signalled.
	 */
	String errorMessage = "";
	private final ProgressionDialog progressDialog;
	final EditText codeInput;
	
	final SubmitCodeClickListener owner;
	
	WebServiceResponseHandler(SubmitCodeClickListener owner,
			final EditText codeInput, final ProgressionDialog progressDialog, TextView messageView) {
		
		super();
		
		this.owner = owner;
		
		this.progressDialog = progressDialog;
		this.codeInput = codeInput;
		
		this.errorDialogHandler = new Handler(new ErrorDialogCallback(this, progressDialog));
		
		this.messageViewHandler = new Handler(new SetMessageTextCallback(this, messageView));
	}
	
	@Override
	public void OnResendSMSPin(int resultCode, String msg) {
		
		if(resultCode == 4) {
			message = msg;
			messageViewHandler.sendEmptyMessage(0);
		}
		else if(resultCode == 2) {
			errorMessage = msg;
			errorDialogHandler.sendEmptyMessage(0);
		}
		else if(resultCode == 1) {
			// Re-reads the original RegisterRequest, adds the typed code, and passes it to
			// ActivationActivity as JSON under "data" with request code 1000.
			RegisterRequest request = new Gson().fromJson(owner.activity.getIntent().getStringExtra("data"), RegisterRequest.class);
			request.fourCcNo = codeInput.getText().toString();
			Intent intent = new Intent(owner.activity, ActivationActivity.class);
			intent.putExtra("data", new Gson().toJson(request));
			intent.putExtra("mode", ActivationActivity.MODE_REGISTER);
			owner.activity.startActivityForResult(intent, 1000);
		}
		else {
			// Any other code, for example 0 or 3, is handled as an error, which finishes the
			// activity.
			OnError(resultCode, msg);
		}
		
		progressDialog.dismiss();
	}
	
	@Override
	public void OnAddNewCorporate(AddNewCorporateResponse result) {
		
		// statusCode is compared as the string "1"; on success the whole response goes back as
		// JSON under "response", and any other status shows result.message instead.
		if(result.statusCode.equals("1")) {
			Intent intent = new Intent();
			intent.putExtra("response", new Gson().toJson(result));
			owner.activity.setResult(Activity.RESULT_OK, intent);
			owner.activity.finish();
		}
		else {
			message = result.message;
			messageViewHandler.sendEmptyMessage(0);
		}
		
		progressDialog.dismiss();
	}
	
	@Override
	public void OnError(int result, String error) {
		progressDialog.dismiss();
		// Failure also returns RESULT_OK, so only the "error" extra, as opposed to "response" on
		// success, tells the two outcomes apart.
		Intent intent = new Intent();
		intent.putExtra("error", error);
		owner.activity.setResult(Activity.RESULT_OK, intent);
		owner.activity.finish();
	}
}
