/*
 * Handles a login reply. A statusCode of "0" counts as failure and goes through OnError. Any other
 * code copies the reply's account, credential, hotspot and location data into the stored user and
 * database and saves them. It then closes the activity with RESULT_OK and opens ActivatedActivity.
 * A failure stores its message and posts to LoginErrorTextHandler, which shows the message on the
 * looper of the thread that created this callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ActivatedActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.LoginResponse;

class LoginCallback extends WebServiceAdapter {
	final ActivationClickListener host;
	private final ProgressionDialog progressDialog;
	String errorMessage;
	Handler handler = new Handler(new LoginErrorTextHandler(this));

	LoginCallback(ActivationClickListener host, ProgressionDialog progressDialog) {
		this.host = host;
		this.progressDialog = progressDialog;
	}

	@Override
	public void OnLogin(LoginResponse response) {
		// Failures reported this way use errCode 0 and the server's message.
		if(response.statusCode.equals("0"))
			OnError(0, response.message);
		else {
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
			// The SIM and device ids are read from the device through Security and not taken from
			// the reply.
			AppData.getDatabase().user.setSimId(Security.getSIMId(host.activity));
			AppData.getDatabase().user.setDeviceId(Security.getDeviceCode(host.activity));
			AppData.getDatabase().locationVersion = response.hlVersionNo;
			AppData.getDatabase().location = response.hotspotLocationList;
			// Saved once, after every field is assigned, so the stored copy holds the whole reply.
			AppData.getDatabase().save();
			progressDialog.dismiss();
			// setResult has to come before finish for the calling activity to receive RESULT_OK.
			host.activity.setResult(Activity.RESULT_OK);
			host.activity.finish();
			Intent intent = new Intent(host.activity, ActivatedActivity.class);
			// With CLEAR_TOP, if ActivatedActivity already exists in the task, the activities
			// above it are removed instead of a new copy being stacked. The boolean extra
			// fromLogin is set to true.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("fromLogin", true);
			host.activity.startActivity(intent);
		}
	}

	@Override
	public void OnError(int errCode, String errMsg) {
		progressDialog.dismiss();
		errorMessage = errMsg;
		handler.sendEmptyMessage(0);
	}
}
