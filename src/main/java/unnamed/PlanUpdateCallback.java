/*
 * Handles the reply to a corporate plan update. On a success status it dismisses the progress
 * dialog and saves the chosen plan's period or points balance to the local user record. It then
 * opens the success screen and finishes the plan selection screen, which it reaches through the
 * confirm listener's adapter. On a failure status or a service error it stores the message and
 * posts to PlanUpdateErrorHandler, which shows the message in that screen's header.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.PlanSelectionActivity.PlanAdapter;
import com.norlanix.wifimanager.PlanSelectionSuccessActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.Plan;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCorporatePlanResponse;

class PlanUpdateCallback extends WebServiceAdapter {

	final PlanConfirmListener owner;
	Handler handler;
	private final ProgressionDialog progressDialog;
	private final Plan plan;
	String errorMessage;

	PlanUpdateCallback(PlanConfirmListener owner,
			ProgressionDialog progressDialog, Plan plan) {
		this.owner = owner;
		this.handler = new Handler(new PlanUpdateErrorHandler(this));
		this.progressDialog = progressDialog;
		this.plan = plan;
	}

	public void OnUpdateUserCorporatePlan(UpdateUserCorporatePlanResponse response) {
		progressDialog.dismiss();
		// Status codes "1" and "2" both count as success; any other status is handled as a failure
		// message from the service.
		if ((response.statusCode.equals("1"))
				|| (response.statusCode.equals("2"))) {
			// Store the plan period: points balance, open-ended, never expiring or a start-end range
			if (this.plan.corpCode.equals("Points")) {
				// Strips the label and the thousands separators, so corpName "Balance : 1,250"
				// becomes "1250". Only this branch also saves corpCode.
				String balance = this.plan.corpName.replaceAll("Balance : ", "")
						.replaceAll(",", "");
				AppData.getDatabase().user.setCorpCode(this.plan.corpCode);
				AppData.getDatabase().user.setEffStart("");
				AppData.getDatabase().user.setEffEnd("");
				AppData.getDatabase().user.setPointBalance(balance);
				AppData.getDatabase().save(false);
			} else if (this.plan.efftDate.contains("~")) {
				// Keeps the text before the first "-" as the start and clears the end and the
				// balance.
				AppData.getDatabase().user.setEffStart(this.plan.efftDate.substring(
						0, this.plan.efftDate.indexOf("-")));
				AppData.getDatabase().user.setEffEnd("");
				AppData.getDatabase().user.setPointBalance("");
				AppData.getDatabase().save(false);
			} else if (this.plan.efftDate.equals("Never Expire")) {
				AppData.getDatabase().user.setEffStart("");
				AppData.getDatabase().user.setEffEnd("");
				AppData.getDatabase().user.setPointBalance("");
				AppData.getDatabase().save(false);
			} else {
				try {
					// For "A-B" the start is "A" and the end is "B". With no "-" the second index
					// throws, and the catch skips the save, so the stored period stays as it was.
					String[] dateRange = this.plan.efftDate.split("-");
					AppData.getDatabase().user.setEffStart(dateRange[0]);
					AppData.getDatabase().user.setEffEnd(dateRange[1]);
					AppData.getDatabase().user.setPointBalance("");
					AppData.getDatabase().save(false);
				} catch (Exception ignored) {
				}
			}
			Intent intent = new Intent(PlanAdapter.getActivity(this.owner.parent.adapter), PlanSelectionSuccessActivity.class);
			// The success screen reads "fromAddCorporate", while the incoming intent carries
			// "fromAddNewCorporate", so the flag is passed on under the success screen's key.
			intent.putExtra("fromAddCorporate", PlanAdapter.getActivity(
					this.owner.parent.adapter).getIntent().getBooleanExtra("fromAddNewCorporate", false));
			intent.putExtra("fromError", PlanAdapter.getActivity(
					this.owner.parent.adapter).getIntent().getBooleanExtra("fromError", false));
			intent.putExtra("msg", response.message);
			PlanAdapter.getActivity(this.owner.parent.adapter).startActivity(intent);
			// The result is set only when the selection screen was opened with "fromError", so
			// that screen's caller sees RESULT_OK. It is set before finish, which is needed for
			// the result to be delivered.
			if (PlanAdapter.getActivity(this.owner.parent.adapter)
					.getIntent().getBooleanExtra("fromError", false)) {
				PlanAdapter.getActivity(this.owner.parent.adapter).setResult(
						Activity.RESULT_OK);
			}
			PlanAdapter.getActivity(this.owner.parent.adapter).finish();
		} else {
			this.errorMessage = response.message;
			this.handler.sendEmptyMessage(0);
		}
	}

	public void OnError(int errorCode, String message) {
		this.progressDialog.dismiss();
		this.errorMessage = message;
		this.handler.sendEmptyMessage(0);
	}

}
