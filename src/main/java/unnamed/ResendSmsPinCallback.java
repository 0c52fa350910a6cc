/*
 * Carries a mobile-number change past the SMS PIN step. When resendSMSPin reports a non-zero
 * success value it packs the current and new numbers with the stored username and password into an
 * UpdateUserMobileNumberRequest, turns it into JSON with Gson and starts ActivationActivity in
 * update-mobile mode for a result under request code 1000. A zero value goes through OnError,
 * which stores the message and posts to errorHandler so ResendSmsErrorCallback shows it.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.google.gson.Gson;
import com.norlanix.wifimanager.ActivationActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.UpdateUserMobileNumberRequest;

class ResendSmsPinCallback extends WebServiceAdapter {
    final MobileNumberSubmitListener owner;
    private final ProgressionDialog dialog;
    private final String mobileNumber;
    private final String newMobileNumber;
    String errorMessage;
    Handler errorHandler;

    ResendSmsPinCallback(
            final MobileNumberSubmitListener owner,
            final String mobileNumber,
            final String newMobileNumber,
            final ProgressionDialog dialog) {
        super();
        this.owner = owner;
        this.mobileNumber = mobileNumber;
        this.newMobileNumber = newMobileNumber;
        this.dialog = dialog;
        errorHandler = new Handler(new ResendSmsErrorCallback(this, dialog));
    }

    @Override
    public void OnResendSMSPin(int success, String resendSmsMsg) {
        if (success != 0) {
            UpdateUserMobileNumberRequest request = new UpdateUserMobileNumberRequest();
            request.mobileNumber = mobileNumber;
            request.newMobileNumber = newMobileNumber;
            request.userName = AppData.getDatabase().user.getUsername();
            request.userPassword = AppData.getDatabase().user.getPassword();
            Intent intent = new Intent(owner.activity, ActivationActivity.class);
            intent.putExtra("mode", ActivationActivity.MODE_UPDATEMOBILE);
            // The request travels as a JSON string extra under the key "mobileNoData", not as the
            // object itself.
            intent.putExtra("mobileNoData", new Gson().toJson(request));
            owner.activity.startActivityForResult(intent, 1000);
        } else {
            OnError(1, resendSmsMsg);
        }
        dialog.dismiss();
    }


    @Override
    public void OnError(int errorCode, String errorMsg) {
        dialog.dismiss();
        // Stored before posting so the handler finds the text when it runs.
        errorMessage = errorMsg;
        errorHandler.sendEmptyMessage(0);
    }
}
