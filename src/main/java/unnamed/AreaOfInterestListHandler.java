/*
 * Runs on the Handler's thread when AreaOfInterestCallback posts a loaded list. It closes the
 * progress dialog, binds the activity's stored aoiList to a new AreaofInterestAdapter on the list
 * view, then sizes the list view from its rows.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.RegisterActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.ListViewFactory;

class AreaOfInterestListHandler implements Handler.Callback {

	final AreaOfInterestCallback owner;
	private final ProgressionDialog progressDialog;
	private final ListView listView;

	AreaOfInterestListHandler(AreaOfInterestCallback owner,
			ProgressionDialog progressDialog, ListView listView) {
		this.owner = owner;
		this.progressDialog = progressDialog;
		this.listView = listView;
	}

	public boolean handleMessage(Message message) {
		this.progressDialog.dismiss();

		// Reads areaOfInterestList from the activity, where the callback stored it before posting;
		// the activity is passed as both of the adapter's first two arguments.
		RegisterActivity.AreaofInterestAdapter listAdapter = new RegisterActivity.AreaofInterestAdapter(this.owner.activity, this.owner.activity,
				R.layout.vw_item_area_of_interest, this.owner.activity.areaOfInterestList.aoiList);
		this.listView.setAdapter(listAdapter);
		// Called after setAdapter so the height is worked out from the rows of the adapter just
		// attached.
		ListViewFactory.setListViewHeightBasedOnChildren(this.listView);
		return true;
	}
}
