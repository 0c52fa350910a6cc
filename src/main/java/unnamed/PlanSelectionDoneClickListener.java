/*
 * Done button of the plan selection screen. It sets RESULT_OK and finishes, so the screen that
 * started it for a result receives OK.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.norlanix.wifimanager.PlanSelectionActivity;

public class PlanSelectionDoneClickListener implements View.OnClickListener {
    /** The parent activity. */
    final PlanSelectionActivity activity;

    public PlanSelectionDoneClickListener(PlanSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Set result and finish activity.
        activity.setResult(Activity.RESULT_OK);
        // setResult comes before finish so the OK result goes back with the closing screen.
        activity.finish();
    }
}
