/*
 * Receives the corporate plan list or an error from the web service and closes the activity's
 * progress dialog at once. It stores the result in a field and posts an empty message, so
 * PlanListHandler or PlanListErrorHandler updates the screen on the thread that built this
 * callback.
 */
package unnamed;

import android.os.Handler;

import com.norlanix.wifimanager.PlanSelectionActivity;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.GetUserCorporatePlanListResponse;

public class CorporatePlanListCallback extends WebServiceAdapter {

	final PlanSelectionActivity activity;
	Handler planListHandler;
	Handler errorHandler;
	GetUserCorporatePlanListResponse planListResponse;
	String errorMessage;

	public CorporatePlanListCallback(PlanSelectionActivity activity) {
		this.activity = activity;
		this.planListHandler = new Handler(new PlanListHandler(this));
		this.errorHandler = new Handler(new PlanListErrorHandler(this));
	}

	public void OnGetUserCorporatePlanList(
			GetUserCorporatePlanListResponse response) {

		this.activity.progressDialog.dismiss();
		// Must be stored before sendEmptyMessage, since PlanListHandler reads planListResponse
		// when it runs.
		this.planListResponse = response;
		this.planListHandler.sendEmptyMessage(0);
	}

	public void OnError(int errorCode, String message) {

		this.activity.progressDialog.dismiss();
		this.errorMessage = message;
		this.errorHandler.sendEmptyMessage(0);
	}
}
