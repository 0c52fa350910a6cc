package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.AddNewCorporateActivity;
import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

/**
 * Worker thread that checks the redirect, then opens the add-corporate screen or the no-internet
 * error screen.
 */
class HotspotCorporateTask extends Thread {
    /** The dialog. */
    private final ProgressionDialog dialog;
    /** The handler. */
    private final Handler handler;
    /** The parent listener. */
    final HotspotCorporateClickListener parent;

    /**
     * Instantiates a new task.
     *
     * @param parent the parent
     * @param dialog the dialog
     * @param handler the handler
     */
    HotspotCorporateTask(HotspotCorporateClickListener parent, ProgressionDialog dialog, Handler handler) {
        this.parent = parent;
        this.dialog = dialog;
        this.handler = handler;
    }

    /** The run main logic. */
    @Override
    public void run() {
        // The check runs here so it never blocks the UI thread.
        if (AuthEngine.testRedirect()) {
            Intent intent = new Intent(parent.activity, AddNewCorporateActivity.class);
            // Started without a result; nothing is returned to this activity.
            parent.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(parent.activity, ErrorActivity.class);
            intent.putExtra("type", ErrorActivity.NO_INTERNET);
            parent.activity.startActivity(intent);
        }
        // The dialog is dismissed whether or not the check passed.
        dialog.dismiss();
        // Hands the details reset back to the UI thread.
        handler.sendEmptyMessage(0);
    }
}
