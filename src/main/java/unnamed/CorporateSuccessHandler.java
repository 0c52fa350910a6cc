/*
 * Builds the result screen after a successful add-corporate reply: it hides the input layout,
 * shows the result layout with the server message, and then sets both button states and labels.
 * resultState is what AddCorporateClickListener passes to handleAction, and buttonState is what
 * CorporateRetryClickListener passes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlanix.wifimanager.R;

class CorporateSuccessHandler implements Handler.Callback {
	final AddNewCorporateCallback callback;

	CorporateSuccessHandler(AddNewCorporateCallback callback) {
		this.callback = callback;
	}

	@Override
	public boolean handleMessage(Message msg) {
		callback.activity.inputLayout.setVisibility(View.GONE);
		callback.activity.resultLayout.setVisibility(View.VISIBLE);
		callback.activity.messageTextView.setText(callback.message);
		// corpStatus "P" is tested first and wins whatever planType holds, and planType is
		// compared only otherwise. Any planType other than "1" or "2" reaches the last branch, the
		// only one that shows planButton. A null in a compared field throws.
		if(callback.corpStatus.equals("P")) {
			callback.activity.resultState = callback.activity.stateInitial;
			callback.activity.planButton.setVisibility(View.GONE);
			callback.activity.buttonState = callback.activity.stateFinished;
			callback.activity.actionButton.setText(R.string.buttonText6);
		} else if(callback.planType.equals("1")) {
			callback.activity.resultState = callback.activity.stateInitial;
			callback.activity.planButton.setVisibility(View.GONE);
			callback.activity.buttonState = callback.activity.stateAccountBalance;
			callback.activity.actionButton.setText(R.string.buttonText18);
		} else if(callback.planType.equals("2")) {
			callback.activity.resultState = callback.activity.stateInitial;
			callback.activity.planButton.setVisibility(View.GONE);
			callback.activity.buttonState = callback.activity.statePlanSelect;
			callback.activity.actionButton.setText(R.string.buttonText3);
		} else {
			callback.activity.resultState = callback.activity.stateAccountBalance;
			callback.activity.planButton.setVisibility(View.VISIBLE);
			callback.activity.planButton.setText(R.string.buttonText18);
			callback.activity.buttonState = callback.activity.statePlanSelect;
			callback.activity.actionButton.setText(R.string.buttonText3);
		}
		
		return true;
	}
}
