/*
 * Turns the server's reply to an add-corporate request into one of three outcomes: a success
 * screen, a verification screen or an error text. Reply fields are copied into the fields below
 * before an empty message is posted to a Handler. The Handler's callback reads those fields and
 * changes the activity's views on the looper of the thread that built this object. The progress
 * dialog is dismissed on every path.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.google.gson.Gson;
import com.norlanix.wifimanager.AddNewCorporateActivity;
import com.norlanix.wifimanager.CorporateVerificationActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateRequest;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateResponse;

public class AddNewCorporateCallback extends WebServiceAdapter
{
	final AddNewCorporateActivity activity;
	private final AddNewCorporateRequest request;
	private final ProgressionDialog progressDialog;
	/**
	 * Null until a reply arrives; written before a message is posted so that the handler callbacks
	 * read the values of this reply.
	 */
	String corpStatus;
	String planType;
	String message;
	/**
	 * Handler(Callback) binds to the looper of the thread running this initializer, which is the
	 * thread constructing the callback.
	 */
	Handler successHandler = new Handler(new CorporateSuccessHandler(this));
	Handler errorHandler = new Handler(new CorporateErrorHandler(this));
	
	public AddNewCorporateCallback(AddNewCorporateActivity activity, AddNewCorporateRequest request, ProgressionDialog progressDialog) {
		this.activity = activity;
		this.request = request;
		this.progressDialog = progressDialog;
	}
	
	@Override
	public void OnAddNewCorporate(AddNewCorporateResponse response) {
		// Only "1" and "3" are singled out and any other code is an error. A null statusCode
		// throws a NullPointerException here.
		if(response.statusCode.equals("1")) {
			message = response.message;
			planType = response.planType;
			corpStatus = response.corpStatus;
			successHandler.sendEmptyMessage(0);
		} else if(response.statusCode.equals("3")) {
			Intent intent = new Intent(activity, CorporateVerificationActivity.class);
			// The request is turned into a JSON string with Gson so it can travel as an Intent
			// extra. The result comes back through the activity's onActivityResult with request
			// code 1000.
			intent.putExtra("data", new Gson().toJson(request));
			intent.putExtra("isAddNew", true);
			activity.startActivityForResult(intent, 1000);
		} else {
			message = response.message;
			errorHandler.sendEmptyMessage(0);
		}
		progressDialog.dismiss();
	}
	
	@Override
	public void OnError(int errCode, String errMsg) {
		message = errMsg;
		errorHandler.sendEmptyMessage(0);
		progressDialog.dismiss();
	}
}
