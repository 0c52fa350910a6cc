/*
 * Receives the top-up web-service result and passes it to the UI through two handlers created in
 * the constructor. The response or error text is stored in message before a handler is triggered,
 * and the handler callbacks read it back through their owner. The progress dialog is dismissed on
 * every path.
 */
package unnamed;

import android.os.Handler;
import android.widget.TextView;

import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.TopUpAccountResponse;

class TopUpAccountCallback extends WebServiceAdapter
{
	String message;
    private final ProgressionDialog dialog;
    Handler successHandler;
    Handler failureHandler;
    final TopUpClickListener parent;
    
    TopUpAccountCallback(TopUpClickListener parent, ProgressionDialog dialog, TextView statusView, TextView errorView) {
    	super();
    	this.parent = parent;
        this.dialog = dialog;
        this.successHandler = new Handler(new TopUpSuccessHandlerCallback(this, statusView));
        this.failureHandler = new Handler(new TopUpMessageHandlerCallback(this, errorView));
    }

    @Override
    public void OnTopUpAccount(TopUpAccountResponse result) {
    	// Only statusCode "1" counts as success; "0", any other code, or text such as " 1" goes to
    	// the failure label.
    	if(result.statusCode.equals("1")) {
    		this.message = result.message;
    		successHandler.sendEmptyMessage(0);
    	} else {
    		this.message = result.message;
    		this.failureHandler.sendEmptyMessage(0);
    	}
    	this.dialog.dismiss();
    }

    @Override
    public void OnError(int errorCode, String errorMessage) {
    	this.message = errorMessage;
		this.failureHandler.sendEmptyMessage(0);
        this.dialog.dismiss();
    }
}
