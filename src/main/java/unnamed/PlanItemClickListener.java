/*
 * Click handler for one plan row that branches on the plan's statusCode. Status "1" opens a
 * non-cancelable confirm dialog: yes runs PlanConfirmListener for this plan, and no uses
 * DismissClickListener. Status "4" opens TopupAccountActivity for a result with request code 505.
 * Any other status does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.PlanSelectionActivity;
import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.TopupAccountActivity;
import com.norlanix.wifimanager.webservice.obj.Plan;

public class PlanItemClickListener implements View.OnClickListener {
    /** The parent adapter. */
    final PlanSelectionActivity.PlanAdapter adapter;
    /** The plan. */
    private final Plan plan;

    public PlanItemClickListener(PlanSelectionActivity.PlanAdapter adapter, Plan plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View view) {
        //Check user status.
        if (plan.statusCode.equals("1")) {
            //Prompt user to confirm selection.
            AlertDialog.Builder builder = new AlertDialog.Builder(PlanSelectionActivity.PlanAdapter.getActivity(adapter));
            // The title and both button labels reuse the login re-login prompt's strings.
            builder.setTitle(PlanSelectionActivity.PlanAdapter.getActivity(adapter).getResources()
                    .getString(R.string.login_logged_in_title));
            // Each CORPORATE_CODE in the user_status_1 text is replaced with this plan's corpCode.
            builder.setMessage(PlanSelectionActivity.PlanAdapter.getActivity(adapter).getResources()
                    .getString(R.string.user_status_1).replaceAll("CORPORATE_CODE", plan.corpCode));
            // The dialog cannot be closed by back or outside taps, so the user must choose yes or
            // no.
            builder.setCancelable(false);
            builder.setPositiveButton(PlanSelectionActivity.PlanAdapter.getActivity(adapter).getResources()
                    .getString(R.string.login_logged_in_yes), new PlanConfirmListener(this, plan));
            builder.setNegativeButton(PlanSelectionActivity.PlanAdapter.getActivity(adapter).getResources()
                    .getString(R.string.login_logged_in_no), new DismissClickListener(this));
            builder.create().show();
        } else if (plan.statusCode.equals("4")) {
            Intent intent = new Intent(PlanSelectionActivity.PlanAdapter.getActivity(adapter), TopupAccountActivity.class);
            // Code 505 comes back to the adapter's activity when TopupAccountActivity finishes.
            PlanSelectionActivity.PlanAdapter.getActivity(adapter).startActivityForResult(intent, 505);
        }
    }
}
