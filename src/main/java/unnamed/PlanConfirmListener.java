/*
 * Positive button of the plan confirmation dialog. It shows a progress dialog on the adapter's
 * activity and sends an UpdateUserCorporatePlanRequest for the chosen plan, using the stored
 * user's credentials. PlanUpdateCallback gets the response along with the dialog and the plan.
 */
package unnamed;

import android.content.DialogInterface;

import com.norlanix.wifimanager.PlanSelectionActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.Plan;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCorporatePlanRequest;

class PlanConfirmListener implements DialogInterface.OnClickListener {
    /** The parent listener. */
    final PlanItemClickListener parent;
    /** The plan. */
    private final Plan plan;

    PlanConfirmListener(PlanItemClickListener parent, Plan plan) {
        this.parent = parent;
        this.plan = plan;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        //Show dialog and call web service to update selected plan.
        ProgressionDialog dialog = new ProgressionDialog(PlanSelectionActivity.PlanAdapter
                .getActivity(parent.adapter));
        // This method never dismisses the dialog; it hands it to PlanUpdateCallback below.
        dialog.show();
        UpdateUserCorporatePlanRequest request = new UpdateUserCorporatePlanRequest();
        request.planId = plan.planId;
        // The username and password come from the user in AppData, not from any input, so a user
        // must be stored before this runs.
        request.userName = AppData.getDatabase().user.getUsername();
        request.userPassword = AppData.getDatabase().user.getPassword();
        WebService.updateUserCorporatePlan(new PlanUpdateCallback(this, dialog, plan), request);
    }
}
