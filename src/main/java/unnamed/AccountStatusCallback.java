/*
 * Handles the reply to an account-status check made from the mobile-number screen. On success it
 * dismisses the dialog, stores the returned status on the user from AppData and asks the activity
 * to act on it. On error it keeps the message in errorMessage and posts to errorHandler, whose
 * AccountStatusErrorCallback reads that field and shows it in the activity's statusText.
 */
package unnamed;

import android.os.Handler;

import com.norlanix.wifimanager.UpdateMobileNumberActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusResponse;

public class AccountStatusCallback extends WebServiceAdapter {
    final UpdateMobileNumberActivity activity;
    String errorMessage;
    private final ProgressionDialog dialog;
    Handler errorHandler;

    public AccountStatusCallback(
            final UpdateMobileNumberActivity activity,
            final ProgressionDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
        // The Handler is tied to the looper of the thread that builds this object, so the error
        // display runs there whichever thread calls OnError.
        this.errorHandler = new Handler(new AccountStatusErrorCallback(this, dialog));
    }

    @Override
    public void OnCheckAccountStatus(final CheckAccountStatusResponse result) {
        dialog.dismiss();
        AppData.getDatabase().user.accountStatus = result.accountStatus;
        activity.showErrorIfNotApproved();
    }

    @Override
    public void OnError(final int errorCode, final String errorMessage) {
        dialog.dismiss();
        // Stored before the message is posted so the handler finds this text when it runs.
        this.errorMessage = errorMessage;
        activity.showErrorIfNotApproved();
        errorHandler.sendEmptyMessage(0);
    }
}
