/*
 * Moves AvailableHotspotActivity's hotspot list forward one page, using the paging fields
 * pageIndex, pageCount and pageSize and the hotspotList and displayedHotspots lists it shares with
 * PreviousPageClickListener. It sets the prev/next buttons for the new page, rewrites the page
 * label, refills displayedHotspots from hotspotList, and then notifies the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norlanix.wifimanager.AvailableHotspotActivity;
import com.norlanix.wifimanager.AvailableHotspotActivity.HotspotLocationAdapter;
import com.norlanix.wifimanager.R;

public class NextPageClickListener implements View.OnClickListener {
	
	private final Button prevButton;
	private final Button nextButton;
	private final TextView pageLabel;
	private final HotspotLocationAdapter adapter;
	
	final AvailableHotspotActivity activity;
	
	public NextPageClickListener(AvailableHotspotActivity activity, 
			Button prevButton, Button nextButton, TextView pageLabel, HotspotLocationAdapter adapter) {
		super();
		this.activity = activity;
		this.prevButton = prevButton;
		this.nextButton = nextButton;
		this.pageLabel = pageLabel;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {

		// pageIndex is 1-based and capped at pageCount, so a click on the last page leaves it
		// unchanged and only redraws.
		if(activity.pageIndex < activity.pageCount) activity.pageIndex++;
		// With a single page both buttons are GONE. On the first or last page the unneeded button
		// is INVISIBLE rather than GONE, so it still takes its space in the layout.
		if(activity.pageIndex == 1 && activity.pageIndex == activity.pageCount) {
			prevButton.setVisibility(View.GONE);
			nextButton.setVisibility(View.GONE);
		}
		else if(activity.pageIndex == 1) {
			prevButton.setVisibility(View.INVISIBLE);
			nextButton.setVisibility(View.VISIBLE);
		}
		else if(activity.pageIndex == activity.pageCount) {
			prevButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.INVISIBLE);
		}
		else {
			prevButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.VISIBLE);
		}

		// MAXVALUE must be replaced before VALUE, because replacing VALUE first would also change
		// the tail of MAXVALUE; with pageIndex 2 and pageCount 5, MAXVALUE becomes 5 and then
		// VALUE becomes 2.
		String page = activity.getString(R.string.page)
				.replaceAll("MAXVALUE", String.valueOf(activity.pageCount))
				.replaceAll("VALUE", String.valueOf(activity.pageIndex));
		pageLabel.setText(page);

		activity.displayedHotspots.clear();
		// The first missing index makes get throw and ends the whole loop; for example, with 23
		// hotspots, page 3 starts at index 20 and shows only indices 20 to 22.
		try {
			// The window starts at (pageIndex - 1) * 10 and runs for pageSize entries; for
			// example, pageIndex 3 with pageSize 10 reads indices 20 to 29.
			for(int i = (activity.pageIndex - 1) * 10; i < ((activity.pageIndex - 1) * 10 + activity.pageSize); i++) {
				activity.displayedHotspots.add(activity.hotspotList.get(i));
			}
		}
		// entries past the end of the list are skipped
		catch(Exception e) {}
		adapter.notifyDataSetChanged();
		adapter.notifyDataSetChanged();
	}
}
