/*
 * Moves AvailableHotspotActivity's hotspot list back one page, the counterpart of
 * NextPageClickListener, and works on the same shared paging fields and lists. It applies the same
 * button-visibility rules and label rewrite, then rebuilds displayedHotspots from hotspotList for
 * the new page and notifies the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norlanix.wifimanager.AvailableHotspotActivity;
import com.norlanix.wifimanager.AvailableHotspotActivity.HotspotLocationAdapter;
import com.norlanix.wifimanager.R;

public class PreviousPageClickListener implements View.OnClickListener {
	
	private final Button prevButton;
	private final Button nextButton;
	private final TextView pageLabel;
	private final HotspotLocationAdapter adapter;
	
	final AvailableHotspotActivity activity;
	
	public PreviousPageClickListener(AvailableHotspotActivity activity, 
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

		// The 1-based index stays at 1 on the first page, so a click there only redraws.
		if(activity.pageIndex > 1) activity.pageIndex--;
		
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

		// MAXVALUE is replaced before VALUE so that VALUE does not also match inside it; with
		// pageCount 12 and pageIndex 7 the two placeholders become 12 and 7.
		String page = activity.getString(R.string.page)
				.replaceAll("MAXVALUE", String.valueOf(activity.pageCount))
				.replaceAll("VALUE", String.valueOf(activity.pageIndex));
		pageLabel.setText(page);

		// There is no catch around this loop, so it relies on every index in the page window
		// existing in hotspotList; otherwise get throws IndexOutOfBoundsException out of onClick.
		activity.displayedHotspots.clear();
		// For example, pageIndex 2 with pageSize 10 reads indices 10 to 19.
		for(int i = (activity.pageIndex - 1) * 10; i < ((activity.pageIndex - 1) * 10 + activity.pageSize); i++) {
			activity.displayedHotspots.add(activity.hotspotList.get(i));
		}
		adapter.notifyDataSetChanged();
	}
}
