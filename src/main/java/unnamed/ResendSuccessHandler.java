/*
 * After a successful resend, restarts a 5:00 countdown, starts a new CountdownThread and dismisses
 * the dialog. It then shows the otherText5 string in blue in the info view.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

class ResendSuccessHandler implements Handler.Callback {
	final ResendSmsCallback callback;
	private final ProgressionDialog progressDialog;

	ResendSuccessHandler(ResendSmsCallback callback, ProgressionDialog progressDialog) {
		this.callback = callback;
		this.progressDialog = progressDialog;
	}

	@Override
	public boolean handleMessage(Message msg) {
		callback.listener.activity.countdownMinutes = 5;
		callback.listener.activity.countdownSeconds = 0;

		// The timer is drawn at once because CountdownThread sleeps a second before its first
		// tick. From 5:00 it posts 300 ticks.
		callback.listener.activity.updateTimerDisplay();
		new CountdownThread(callback.listener.activity).start();

		progressDialog.dismiss();
		callback.listener.activity.infoView.setVisibility(View.VISIBLE);
		callback.listener.activity.infoView.setText(callback.listener.activity.getResources().getString(R.string.otherText5));
		callback.listener.activity.infoView.setTextColor(Color.BLUE);
		
		return true;
	}
}
