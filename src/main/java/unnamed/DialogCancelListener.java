/*
 * Forwards a cancel of the Android dialog to the owning ProgressionDialog's listener, if one is
 * set.
 */
package unnamed;

import android.content.DialogInterface;

import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    final ProgressionDialog dialog;

    public DialogCancelListener(ProgressionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The listener is optional; with none set, the cancel is simply ignored.
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
