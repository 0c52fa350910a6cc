/*
 * Switches TopupAccountActivity from voucher entry to the top-up result view after a successful
 * top-up, writing the server's message into the status label.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.R;

class TopUpSuccessHandlerCallback implements Handler.Callback {

	final TopUpAccountCallback owner;
	private final TextView textView;
    TopUpSuccessHandlerCallback(TopUpAccountCallback owner, TextView textView) {
    	this.owner = owner;
    	this.textView = textView;
    }
	@Override
	public boolean handleMessage(Message msg) {
		// The layout swap and button label must match the new state, because TopUpClickListener
		// picks the button's role from currentState alone.
		owner.parent.activity.defaultLayout.setVisibility(View.GONE);
		owner.parent.activity.topupLayout.setVisibility(View.VISIBLE);
		owner.parent.activity.submitButton.setText(owner.parent.activity.getResources().getString(R.string.topup_status_button));
		// Setting stateTopupForm makes the next button press open the balance screen instead of
		// resubmitting.
		owner.parent.activity.currentState = owner.parent.activity.stateTopupForm;
		textView.setText(owner.message);
		return true;
	}	
}
