package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.UpdateMobileNumberActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

/**
 * Worker thread that checks the redirect off the UI thread, then opens the mobile number update
 * screen or the no-internet error screen.
 */
class HotspotUpdateMobileTask extends Thread {
    /** The dialog. */
    private final ProgressionDialog dialog;
    /** The handler. */
    private final Handler handler;
    /** The parent listener. */
    final HotspotUpdateMobileClickListener parent;

    /**
     * Instantiates a new task.
     *
     * @param parent the parent
     * @param dialog the dialog
     * @param handler the handler
     */
    HotspotUpdateMobileTask(HotspotUpdateMobileClickListener parent, ProgressionDialog dialog, Handler handler) {
        this.parent = parent;
        this.dialog = dialog;
        this.handler = handler;
    }

    /** The run main logic. */
    @Override
    public void run() {
        // The check runs here, so the UI thread is not blocked while it waits.
        if (AuthEngine.testRedirect()) {
            Intent intent = new Intent(parent.activity, UpdateMobileNumberActivity.class);
            // Started for a result with request code 1000, so the activity can react when the
            // update finishes.
            parent.activity.startActivityForResult(intent, 1000);
        } else {
            Intent intent = new Intent(parent.activity, ErrorActivity.class);
            intent.putExtra("type", ErrorActivity.NO_INTERNET);
            parent.activity.startActivity(intent);
        }
        // The dialog is dismissed whichever screen was opened.
        dialog.dismiss();
        // The message goes to the UI-thread handler to reset the details state.
        handler.sendEmptyMessage(0);
    }
}
