/*
 * Shows a failed plan update on the plan selection screen. The message stored on
 * PlanUpdateCallback goes into the header text, which is then made visible, on the thread that
 * built the callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlanix.wifimanager.PlanSelectionActivity.PlanAdapter;

class PlanUpdateErrorHandler implements Handler.Callback {
	final PlanUpdateCallback owner;

	PlanUpdateErrorHandler(PlanUpdateCallback owner) {
		this.owner = owner;
	}

	public boolean handleMessage(Message message) {
		PlanAdapter.getActivity(this.owner.owner.parent.adapter).headerText
				.setText(this.owner.errorMessage);
		PlanAdapter.getActivity(this.owner.owner.parent.adapter).headerText
				.setVisibility(View.VISIBLE);
		return true;
	}
}
