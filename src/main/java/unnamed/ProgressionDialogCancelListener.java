/*
 * Passes a cancel of the Android dialog on to the ProgressionDialog's listener when one has been
 * set.
 */
package unnamed;

import android.content.DialogInterface;

import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class ProgressionDialogCancelListener implements DialogInterface.OnCancelListener {
    final ProgressionDialog dialog;

    public ProgressionDialogCancelListener(ProgressionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // With no listener set, the cancel has no further effect.
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
