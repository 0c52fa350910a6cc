/*
 * Receives the web service's reply to a card update. On success it stores and saves the returned
 * account status; if the user is now pending activation it opens ActivatedActivity and finishes
 * the calling activity with RESULT_OK, and in every success case it then posts to successHandler.
 * On error it keeps the text in errorMessage and posts to errorHandler. Both handlers get the
 * dialog and status text, and their callbacks read this object's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import com.norlanix.wifimanager.ActivatedActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCreditCardResponse;

class CreditCardUpdateCallback extends WebServiceAdapter {
    final CardUpdateSubmitListener parent;
    String errorMessage;
    Handler successHandler;
    Handler errorHandler;


    CreditCardUpdateCallback(final CardUpdateSubmitListener parent, final ProgressionDialog dialog,
                             final TextView statusText) {
        super();
        this.parent = parent;
        successHandler = new Handler(new UpdateSuccessMessageCallback(this, dialog, statusText));
        errorHandler = new Handler(new UpdateErrorMessageCallback(this, dialog, statusText));
    }

    @Override
    public void OnUpdateUserCreditCard(UpdateUserCreditCardResponse updateUserCreditCardResponse) {
        AppData.getDatabase().user.accountStatus = updateUserCreditCardResponse.accountStatus;
        // Saved before the branch so the new status is kept even when the activity finishes just
        // below.
        AppData.getDatabase().save();
        if (AppData.getDatabase().user.isPendingActivation()) { // if status changed to pending activation, open the activated page.
            Intent intent = new Intent(parent.activity, ActivatedActivity.class);
            parent.activity.startActivity(intent);
            parent.activity.setResult(Activity.RESULT_OK);
            parent.activity.finish();
        }
        successHandler.sendEmptyMessage(0);
    }

    @Override
    public void OnError(int errorCode, String errorMsg) {
        errorMessage = errorMsg;
        errorHandler.sendEmptyMessage(0);
    }
}
