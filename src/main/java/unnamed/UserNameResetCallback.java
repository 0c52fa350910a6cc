/*
 * Receives the reply to a reset-by-user-name request. Status "1" posts to successHandler, which
 * moves the screen to the code step. Any other status posts response.message to errorHandler for
 * the user-name label. OnError passes the code and description to ErrorHandler.printError. The
 * progress dialog is dismissed in every case.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.ErrorHandler;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.ResetPasswordResponse;

class UserNameResetCallback extends WebServiceAdapter {
    Handler successHandler;
    Handler errorHandler;

    UserNameResetCallback(ResetByUserNameClickListener owner, ProgressionDialog dialog, TextView errorView) {
        super();
        this.owner = owner;
        this.dialog = dialog;
        // Handlers built without a Looper bind to the thread running this constructor, the click's
        // UI thread, so the views change there.
        this.errorHandler = new Handler(new UserNameResetMessageCallback(this, errorView));
        this.successHandler = new Handler(new UserNameResetSuccessCallback(this));
    }

    final ResetByUserNameClickListener owner;

    @Override
    public void OnResetPassword(ResetPasswordResponse response) {
        if(response.statusCode.equals("1"))
            successHandler.sendEmptyMessage(0);
        else {
            Message msg = new Message();
            msg.obj = response.message;
            errorHandler.sendMessage(msg);
        }

        dialog.dismiss();
    }

    @Override
    public void OnError(int errorCode, String errorDescription) {
        dialog.dismiss();
        ErrorHandler.printError(owner.activity, errorCode, errorDescription);
    }

    private final ProgressionDialog dialog;
}
