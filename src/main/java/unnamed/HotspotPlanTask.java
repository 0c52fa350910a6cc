package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.PlanSelectionActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

/**
 * Worker thread that checks the redirect, then opens plan selection or the no-internet error
 * screen.
 */
class HotspotPlanTask extends Thread {
    /** The dialog. */
    private final ProgressionDialog dialog;
    /** The handler. */
    private final Handler handler;
    /** The parent listener. */
    final HotspotPlanClickListener parent;

    /**
     * Instantiates a new task.
     *
     * @param parent the parent
     * @param dialog the dialog
     * @param handler the handler
     */
    HotspotPlanTask(HotspotPlanClickListener parent, ProgressionDialog dialog, Handler handler) {
        this.parent = parent;
        this.dialog = dialog;
        this.handler = handler;
    }

    /** The run main logic. */
    @Override
    public void run() {
        // The check runs off the UI thread.
        if (AuthEngine.testRedirect()) {
            Intent intent = new Intent(parent.activity, PlanSelectionActivity.class);
            // Started without a result code.
            parent.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(parent.activity, ErrorActivity.class);
            intent.putExtra("type", ErrorActivity.NO_INTERNET);
            parent.activity.startActivity(intent);
        }
        // Dismissed on both paths, before the reset is posted.
        dialog.dismiss();
        handler.sendEmptyMessage(0);
    }
}
