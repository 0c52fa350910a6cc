/*
 * Shows the otherText9 string in blue in the activity's info view when UpdateMobileNumberCallback
 * posts success. It runs on the looper of the thread that created that callback.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlanix.wifimanager.R;

class UpdateMobileSuccessHandler implements Handler.Callback {
	final UpdateMobileNumberCallback owner;

	UpdateMobileSuccessHandler(UpdateMobileNumberCallback owner) {
		this.owner = owner;
	}

	@Override
	public boolean handleMessage(Message msg) {
		owner.host.activity.infoView.setVisibility(View.VISIBLE);
		owner.host.activity.infoView.setText(owner.host.activity.getResources().getString(R.string.otherText9));
		owner.host.activity.infoView.setTextColor(Color.BLUE);
		return true;
	}
}
