/*
 * Starts the authentication engine when CountryUpdateClickListener's handler receives its message.
 * It shows the progress dialog, stores a new Engine on the activity and runs it with an
 * EngineExecutedListener that ends the flow.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.Engine;

class EngineStartCallback implements Handler.Callback {

	final CountryUpdateClickListener owner;
	private final ProgressionDialog dialog;
    EngineStartCallback(CountryUpdateClickListener owner, ProgressionDialog dialog) {
    	this.owner = owner;
    	this.dialog = dialog;
    }
	@Override
	public boolean handleMessage(Message msg) {
		dialog.show();
		owner.activity.engine = new Engine();
		owner.activity.engine.execute(owner.activity.getBaseContext(), new EngineExecutedListener(owner, dialog), false);
		return true;
	}	
}
