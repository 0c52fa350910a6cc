package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.UpdateCreditCardActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

/**
 * Worker thread that checks AuthEngine.testRedirect() off the UI thread, then opens the credit
 * card screen or the no-internet error screen.
 */
class UpdateCreditCardTask extends Thread {
    /** The dialog. */
    private final ProgressionDialog dialog;
    /** The handler. */
    private final Handler handler;
    /** The parent listener. */
    final HotspotSuccessCardClickListener parent;

    /**
     * Instantiates a new task.
     *
     * @param parent the parent
     * @param dialog the dialog
     * @param handler the handler
     */
    UpdateCreditCardTask(HotspotSuccessCardClickListener parent, ProgressionDialog dialog, Handler handler) {
        this.parent = parent;
        this.dialog = dialog;
        this.handler = handler;
    }

    /** The run main logic. */
    @Override
    public void run() {
        // The check runs on this thread, so any network work it does never blocks the UI thread.
        if (AuthEngine.testRedirect()) {
            Intent intent = new Intent(parent.activity, UpdateCreditCardActivity.class);
            // Request code 1000 lets the activity recognise this result in onActivityResult.
            parent.activity.startActivityForResult(intent, 1000);
        } else {
            Intent intent = new Intent(parent.activity, ErrorActivity.class);
            intent.putExtra("type", ErrorActivity.NO_INTERNET);
            parent.activity.startActivity(intent);
        }
        // The dialog is dismissed on both paths, so it never stays on screen after the check.
        dialog.dismiss();
        // Posts back to the creating thread so the callback resets the details state there.
        handler.sendEmptyMessage(0);
    }
}
