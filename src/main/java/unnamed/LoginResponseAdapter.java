package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;

import com.google.gson.Gson;
import com.norlanix.wifimanager.ActivationActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.ErrorHandler;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.LoginRequest;
import com.norlanix.wifimanager.webservice.obj.LoginResponse;

/**
 * Handles login responses. It keeps one request and one dialog across the first attempt and the
 * confirmed re-login.
 */
class LoginResponseAdapter extends WebServiceAdapter {
    /** The confirmed flag. */
    boolean confirmed = false;
    /** The dialog. */
    private final ProgressionDialog dialog;
    /** Handler to clear the field inputs. */
    Handler clearHandler;
    /** The handler. */
    private final Handler handler;
    /** The message. */
    String message = "";
    /** The parent data. */
    final LoginClickListener parent;
    /** The prompt handler. */
    Handler promptHandler;
    /** The request. */
    private final LoginRequest request;

    LoginResponseAdapter(LoginClickListener parent, LoginRequest request, ProgressionDialog dialog,
                         Handler handler, EditText usernameInput, EditText passwordInput) {
        this.parent = parent;
        this.request = request;
        this.dialog = dialog;
        this.handler = handler;
        // The handlers are created when the adapter is constructed, so they post to the thread
        // that builds it.
        promptHandler = new Handler(new LoginPromptCallback(this, request, dialog));
        clearHandler = new Handler(new ClearFieldsCallback(this, usernameInput, passwordInput));
    }

    /**
     * The response has been received, handle it.
     *
     * @param response the response
     */
    @Override
    public void OnLogin(LoginResponse response) {
        // The inputs are cleared on every successful response, whichever branch follows.
        clearHandler.sendEmptyMessage(0);
        // Once the user has confirmed, the flag stays true, so any later response on this adapter
        // goes to activation.
        if (confirmed) {
            //Re-login proceed.
            request.mobileNumber = response.mobileNumber;
            dialog.dismiss();
            Intent intent = new Intent(parent.activity, ActivationActivity.class);
            intent.putExtra("loginData", new Gson().toJson(request));
            intent.putExtra("mode", ActivationActivity.MODE_LOGIN);
            parent.activity.startActivityForResult(intent, 1000);
        } else if (response.statusCode.equals("1")) {
            //Needs re-login.
            dialog.dismiss();
            // The message is saved before posting so the prompt callback can read it.
            message = response.message;
            promptHandler.sendEmptyMessage(0);
        } else {
            //Show the response message.
            dialog.dismiss();
            // Any other status passes the message text to the message callback through the
            // activity's loginMessage.
            parent.activity.loginMessage = response.message;
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * The request has returned an error, handle it.
     *
     * @param errorCode the error code
     * @param message the error message
     */
    @Override
    public void OnError(int errorCode, String message) {
        // Errors close the dialog and leave the confirmed flag as it is.
        dialog.dismiss();
        ErrorHandler.printError(parent.activity ,errorCode, message);
    }
}
