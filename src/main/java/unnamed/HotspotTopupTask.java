package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.TopupAccountActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

/**
 * Worker thread that checks the redirect, then opens the top-up screen or the no-internet error
 * screen.
 */
class HotspotTopupTask extends Thread {
    /** The dialog. */
    private final ProgressionDialog dialog;
    /** The handler. */
    private final Handler handler;
    /** The parent listener. */
    final HotspotTopupClickListener parent;

    /**
     * Instantiates a new task.
     *
     * @param parent the parent
     * @param dialog the dialog
     * @param handler the handler
     */
    HotspotTopupTask(HotspotTopupClickListener parent, ProgressionDialog dialog, Handler handler) {
        this.parent = parent;
        this.dialog = dialog;
        this.handler = handler;
    }

    /** The run main logic. */
    @Override
    public void run() {
        // The check runs off the UI thread so the progress dialog stays responsive.
        if (AuthEngine.testRedirect()) {
            Intent intent = new Intent(parent.activity, TopupAccountActivity.class);
            // Started without a result, unlike the mobile and credit card flows.
            parent.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(parent.activity, ErrorActivity.class);
            intent.putExtra("type", ErrorActivity.NO_INTERNET);
            parent.activity.startActivity(intent);
        }
        // Dismissed on both paths, before the reset message is sent.
        dialog.dismiss();
        handler.sendEmptyMessage(0);
    }
}
