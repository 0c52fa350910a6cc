package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlanix.wifimanager.PlanSelectionActivity.PlanAdapter;
import com.norlanix.wifimanager.R;

/**
 * Fills the plan list from the stored response and shows the Done button only when arriving from
 * the add-new-corporate flow.
 */
class PlanListHandler implements Handler.Callback {

	final CorporatePlanListCallback owner;

	PlanListHandler(CorporatePlanListCallback owner) {
		this.owner = owner;
	}

	public boolean handleMessage(Message message) {
		// A null planList would throw here; an empty list shows the no-plan text instead of an
		// adapter.
		if (this.owner.planListResponse.planList.size() != 0) {
			this.owner.activity.hintText.setVisibility(View.VISIBLE);
			this.owner.activity.listRoot.setVisibility(View.VISIBLE);
			this.owner.activity.planList.setAdapter(new PlanAdapter(
					this.owner.activity, this.owner.activity,
					R.layout.vw_item_plan, this.owner.planListResponse.planList));
		} else {
			this.owner.activity.listRoot.setVisibility(View.GONE);
			this.owner.activity.noPlanText.setVisibility(View.VISIBLE);
		}
		// The Done button defaults to hidden when the extra is missing.
		if (!this.owner.activity.getIntent().getBooleanExtra(
				"fromAddNewCorporate", false)) {
			this.owner.activity.doneButton.setVisibility(View.GONE);
		}

		else {
			this.owner.activity.doneButton.setVisibility(View.VISIBLE);
		}
		return true;
	}
}
