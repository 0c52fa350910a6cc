/*
 * Shows the first page of the activity's hotspot list when a loader posts its message. For a
 * non-empty list it computes the page count, writes the page label, and copies the first page into
 * displayedHotspots for the adapter. It then sets the visibility of the prev and next buttons and
 * shows the total. An empty list clears the shown entries, hides the list layout and shows the
 * empty view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlanix.wifimanager.AvailableHotspotActivity;
import com.norlanix.wifimanager.AvailableHotspotActivity.HotspotLocationAdapter;
import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotPageHandler implements Handler.Callback
{
	final AvailableHotspotActivity activity;
	private final ProgressionDialog progressDialog;
	private final HotspotLocationAdapter adapter;
	private final RelativeLayout layout;
	private final TextView emptyView;
	private final TextView pageText;
	private final Button prevButton;
	private final Button nextButton;
	private final TextView countText;

	public HotspotPageHandler(AvailableHotspotActivity activity, ProgressionDialog progressDialog, HotspotLocationAdapter adapter, RelativeLayout layout, TextView emptyView, TextView pageText, Button prevButton, Button nextButton, TextView countText)
	{
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.adapter = adapter;
		this.layout = layout;
		this.emptyView = emptyView;
		this.pageText = pageText;
		this.prevButton = prevButton;
		this.nextButton = nextButton;
		this.countText = countText;
	}

	@Override
	public boolean handleMessage(Message msg)
	{
		progressDialog.dismiss();
		
		AppData.getLog().write("HotspotLocations", "qweqwe=>" + System.nanoTime());
		if(activity.hotspotList.size() != 0) {
			activity.displayedHotspots.clear();
			// Rounds up without floating point. For example, 25 entries with a pageSize of 10 give
			// 24/10+1 = 3 pages, and 20 entries give 19/10+1 = 2. The size check above keeps a
			// count of zero out of this formula.
			activity.pageCount = (activity.hotspotList.size() - 1) / activity.pageSize + 1;
			activity.pageIndex = 1;
			// MAXVALUE must be replaced before VALUE because VALUE is a substring of it. In the
			// reverse order, "MAXVALUE" would become "MAX1".
			String pageStr = activity.getString(R.string.otherText11).replaceAll("MAXVALUE", activity.pageCount + "").replaceAll("VALUE", activity.pageIndex + "");
			pageText.setText(pageStr);

			// With pageIndex 1 the start offset is 0 and the end is pageSize, clamped to the list
			// size. For example, 25 entries with a pageSize of 10 show indices 0 to 9, and 7
			// entries show 0 to 6.
			int endIndex = (activity.pageIndex - 1) * 10 + activity.pageSize;
			if(endIndex > activity.hotspotList.size())
				endIndex = activity.hotspotList.size();
			for(int i = (activity.pageIndex - 1) * 10; i < endIndex; i++)
				activity.displayedHotspots.add(activity.hotspotList.get(i));
			adapter.notifyDataSetChanged();
			layout.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			// A single page hides both buttons with GONE. The first of several pages uses
			// INVISIBLE for prev, which keeps its space so that the next button does not shift.
			if(activity.pageIndex == 1 && activity.pageIndex == activity.pageCount) {
				prevButton.setVisibility(View.GONE);
				nextButton.setVisibility(View.GONE);
			} else if(activity.pageIndex == 1) {
				prevButton.setVisibility(View.INVISIBLE);
				nextButton.setVisibility(View.VISIBLE);
			} else if(activity.pageIndex == activity.pageCount) {
				prevButton.setVisibility(View.VISIBLE);
				nextButton.setVisibility(View.INVISIBLE);
			} else {
				prevButton.setVisibility(View.VISIBLE);
				nextButton.setVisibility(View.VISIBLE);
			}
			// The number is concatenated into a String because setText with an int would treat it
			// as a string resource id.
			countText.setText(activity.hotspotList.size() + "");
		} else {
			activity.displayedHotspots.clear();
			adapter.notifyDataSetChanged();
			layout.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
		AppData.getLog().write("HotspotLocations", "asdasd=>" + System.nanoTime());

		return true;
	}
}
