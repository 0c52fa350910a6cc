/*
 * Background thread that waits for the dialog's timeout and then, if the dialog is still running,
 * posts a message so that DialogDismissCallback dismisses it.
 */
package unnamed;

import android.os.Handler;

import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class DialogTimeoutThread extends Thread {
    final ProgressionDialog dialog;
    /**
     * The Handler is built during construction, so it binds to the Looper of the thread that
     * creates this object.
     */
    Handler handler = new Handler(new DialogDismissCallback(this));
    
    public DialogTimeoutThread(ProgressionDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            sleep(dialog.timeout);
        } catch (Exception ignored) {}        
        if (dialog.running) {
            handler.sendEmptyMessage(0);
        }
    }
}
