/*
 * Receives the area-of-interest list or an error from the web service and passes each to a
 * Handler, so the list or the error is shown on the thread that built this callback. Before the
 * empty message is posted, the list goes onto the activity and the error text into errorMessage.
 * Each handler then reads those shared fields back.
 */
package unnamed;

import android.os.Handler;
import android.widget.ListView;

import com.norlanix.wifimanager.RegisterActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.GetAreaOfInterestListResponse;

public class AreaOfInterestCallback extends WebServiceAdapter {
	final RegisterActivity activity;
	Handler updateHandler;
	Handler errorHandler;
	String errorMessage;

	/**
	 * Both Handlers bind to the Looper of the thread running this constructor, so this must be
	 * built on a thread that has one, normally the UI thread.
	 */
	public AreaOfInterestCallback(RegisterActivity activity,
			ProgressionDialog progressDialog,
			ListView listView) {
		this.activity = activity;
		this.updateHandler = new Handler(new AreaOfInterestListHandler(this,
				progressDialog, listView));
		this.errorHandler = new Handler(new ErrorScrollHandler(this,
				progressDialog));
	}

	public void OnGetAreaOfInterestList(
			GetAreaOfInterestListResponse areaOfInterestList) {
		// The list is stored on the activity before posting because AreaOfInterestListHandler and
		// RegisterSubmitListener both read it from there.
		this.activity.areaOfInterestList = areaOfInterestList;
		this.updateHandler.sendEmptyMessage(0);
	}

	@Override
	public void OnError(int errorCode, String message) {
		// Stored before posting because ErrorScrollHandler reads owner.errorMessage when the
		// message is handled; errorCode is not passed on.
		this.errorMessage = message;
		this.errorHandler.sendEmptyMessage(0);
	}
}
