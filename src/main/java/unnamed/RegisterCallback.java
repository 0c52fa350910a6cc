/*
 * Handles a registration reply. Every OnRegister reply is taken as success, with no status check.
 * Account, credential, hotspot and location data are copied into the stored user and database and
 * saved, and the activity then closes with RESULT_OK. A failure stores its message and posts to
 * RegisterErrorTextHandler on the looper of the thread that created this callback.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.RegisterResponse;

class RegisterCallback extends WebServiceAdapter {
	final ActivationClickListener host;
	private final ProgressionDialog progressDialog;
	String errorMessage;
	Handler handler = new Handler(new RegisterErrorTextHandler(this));

	RegisterCallback(ActivationClickListener host, ProgressionDialog progressDialog) {
		this.host = host;
		this.progressDialog = progressDialog;
	}

	@Override
	public void OnRegister(RegisterResponse response) {
		AppData.getDatabase().user.isRegistered = true;
		AppData.getDatabase().user.publicKey = response.publicKey;
		AppData.getDatabase().user.accountStatus = response.accountStatus;
		AppData.getDatabase().user.setPointBalance(response.pointBalance);
		AppData.getDatabase().user.setEffStart(response.effStart);
		AppData.getDatabase().user.setEffEnd(response.effEnd);
		AppData.getDatabase().user.setCorpCode(response.corpCode);
		AppData.getDatabase().data = response.hotspotSSIDList;
		AppData.getDatabase().user.setUsername(response.userName);
		AppData.getDatabase().user.setPassword(response.userPassword);
		AppData.getDatabase().user.setHotspotUsername(response.hotspotId);
		AppData.getDatabase().user.setHotspotPassword(response.hotspotPassword);
		AppData.getDatabase().user.accountStatus = response.accountStatus;
		// The SIM and device ids come from the device through Security and not from the reply.
		AppData.getDatabase().user.setSimId(Security.getSIMId(host.activity));
		AppData.getDatabase().user.setDeviceId(Security.getDeviceCode(host.activity));
		AppData.getDatabase().locationVersion = response.hlVersionNo;
		AppData.getDatabase().location = response.hotspotLocationList;
		// Saved once after all assignments. Then the dialog closes and setResult runs before
		// finish, so the caller receives RESULT_OK.
		AppData.getDatabase().save();
		progressDialog.dismiss();
		host.activity.setResult(Activity.RESULT_OK);
		host.activity.finish();
	}

	@Override
	public void OnError(int errCode, String errMsg) {
		progressDialog.dismiss();
		errorMessage = errMsg;
		handler.sendEmptyMessage(0);
	}
}
