package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.AccountBalanceActivity;
import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

/**
 * Worker thread that checks the redirect, then opens the balance screen or the no-internet error
 * screen.
 */
class HotspotBalanceTask extends Thread {
    /** The dialog. */
    private final ProgressionDialog dialog;
    /** The handler. */
    private final Handler handler;
    /** The parent listener. */
    final HotspotBalanceClickListener parent;

    /**
     * Instantiates a new task.
     *
     * @param parent the parent
     * @param dialog the dialog
     * @param handler the handler
     */
    HotspotBalanceTask(HotspotBalanceClickListener parent, ProgressionDialog dialog, Handler handler) {
        this.parent = parent;
        this.dialog = dialog;
        this.handler = handler;
    }

    /** The run main logic. */
    @Override
    public void run() {
        // The check is done off the UI thread so the UI does not freeze while it runs.
        if (AuthEngine.testRedirect()) {
            Intent intent = new Intent(parent.activity, AccountBalanceActivity.class);
            // No result is expected back from the balance screen.
            parent.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(parent.activity, ErrorActivity.class);
            intent.putExtra("type", ErrorActivity.NO_INTERNET);
            parent.activity.startActivity(intent);
        }
        // The progress dialog closes on both paths.
        dialog.dismiss();
        // Signals the UI-thread handler to reset the details state.
        handler.sendEmptyMessage(0);
    }
}
