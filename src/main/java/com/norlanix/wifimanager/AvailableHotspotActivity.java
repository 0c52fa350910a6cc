/*
 * Lists hotspot locations page by page, with search. onCreate builds an adapter over
 * displayedHotspots, wraps a HotspotPageHandler in a Handler on the main thread, and starts
 * HotspotLoadThread with that handler and a progress dialog that is already showing. The search
 * and paging listeners share the same adapter, page views and handler. HotspotLocationAdapter
 * draws each row with its position number, site and gateway names, and a map button only when
 * coordinates exist and the device is online.
 */
package com.norlanix.wifimanager;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.webservice.obj.HotspotLocation;

import java.util.ArrayList;

import unnamed.HotspotLoadThread;
import unnamed.HotspotPageHandler;
import unnamed.NextPageClickListener;
import unnamed.PreviousPageClickListener;
import unnamed.SearchLocationListener;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import com.norlanix.wifimanager.util.Utils;
import unnamed.LocationClickListener;

public class AvailableHotspotActivity extends SherlockActivity {

	/**
	 * displayedHotspots is the list the adapter is built on, so it is what the list view shows;
	 * this class itself does nothing with hotspotList.
	 */
	public ArrayList<HotspotLocation> hotspotList = new ArrayList<HotspotLocation>();
	public ArrayList<HotspotLocation> displayedHotspots = new ArrayList<HotspotLocation>();
	
	/**
	 * Paging starts at page 1 of 1 with 10 items per page; this class only sets these starting
	 * values.
	 */
	public int pageIndex = 1, pageSize = 10, pageCount = 1;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_available_hotspot);
		
		getSupportActionBar().setTitle(getResources().getString(R.string.available_hotspot_title));
		
		final ListView listView = (ListView) findViewById(R.id.listView);
		final RelativeLayout listviewRoot = (RelativeLayout) findViewById(R.id.listviewRoot);
		final TextView locationListEmptyTextView = (TextView) findViewById(R.id.locationListEmptyTextView);
		final EditText searchEditText = (EditText) findViewById(R.id.searchEditText);
		final ImageButton searchButton = (ImageButton) findViewById(R.id.searchButton);
		final Button previousButton = (Button) findViewById(R.id.previousButton);
		final Button nextButton = (Button) findViewById(R.id.nextButton);
		final TextView pageTextView = (TextView) findViewById(R.id.pageTextView);
		final TextView timestampTextView = (TextView) findViewById(R.id.timestampTextView);
		final TextView locationCountTextView = (TextView) findViewById(R.id.locationCountTextView);
		
		// Focusing the list root at start keeps the search field from taking focus when the screen
		// opens.
		listviewRoot.setFocusableInTouchMode(true);
		listviewRoot.requestFocus();
		
		// ArrayAdapter keeps the passed list as its data, so changes to displayedHotspots appear
		// after notifyDataSetChanged.
		final HotspotLocationAdapter adapter = new HotspotLocationAdapter(this, this, R.layout.list_hotspot_location, displayedHotspots);
		listView.setAdapter(adapter);
		
		FontFactory.setFont(this, (TextView) findViewById(R.id.locationListEmptyTextView), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.messageTextView), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.pointHeaderTextView), "roboto_light");
		FontFactory.setFont(this, timestampTextView, "roboto_light");
		FontFactory.setFont(this, locationCountTextView, "roboto_light");
		FontFactory.setFont(this, pageTextView, "roboto_light");
		FontFactory.setFont(this, searchEditText, "roboto_light");
		
		final ProgressionDialog progressionDialog = new ProgressionDialog(this);
		// Created on the main thread, so messages the loading thread sends to it are handled there
		// by HotspotPageHandler, which may then update the views it holds.
		final Handler handler = new Handler(new HotspotPageHandler(this, progressionDialog, adapter, listviewRoot, locationListEmptyTextView, pageTextView, previousButton, nextButton, locationCountTextView));
		
		searchButton.setOnClickListener(new SearchLocationListener(this, searchEditText, handler));
		
		previousButton.setOnClickListener(new PreviousPageClickListener(this, previousButton, nextButton, pageTextView, adapter));
		nextButton.setOnClickListener(new NextPageClickListener(this, previousButton, nextButton, pageTextView, adapter));
		
		// Shown before the thread starts, and passed to both the thread and the handler.
		progressionDialog.show();
		HotspotLoadThread thread = new HotspotLoadThread(this, handler, progressionDialog);
		thread.start();
	}

	/**
	 * Static, so the activity is passed in explicitly; getActivity returns that reference to code
	 * that holds only the adapter.
	 */
	public static class HotspotLocationAdapter extends ArrayAdapter<HotspotLocation> {
		final AvailableHotspotActivity activity;
		private Context context;
		ArrayList<HotspotLocation> locations;

		public static AvailableHotspotActivity getActivity(HotspotLocationAdapter adapter) {
			return adapter.activity;
		}

		public HotspotLocationAdapter(AvailableHotspotActivity activity, Context context, int textViewResourceId, ArrayList locations) {
			super(context, textViewResourceId, locations);
		
			this.activity = activity;
			this.context = context;
			this.locations = locations;
		}
	
		/**
		 * Inflates a new row on every call; convertView is not reused.
		 */
		public View getView(int position, View convertView, final ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.list_hotspot_location, null);
		
			final HotspotLocation location = locations.get(position);
		
			TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
			TextView buildingTextView = (TextView) view.findViewById(R.id.buildingTextView);
			TextView floorTextView = (TextView) view.findViewById(R.id.floorTextView);
		
			ImageView mapButton = (ImageView) view.findViewById(R.id.mapButton);
		
			// Rows are numbered by adapter position plus one, so the first row shows "1".
			String index = (position+1) + "";
			nameTextView.setText(index);
			// floorTextView shows the gateway name and buildingTextView the site name.
			floorTextView.setText(location.gatewayName);
			buildingTextView.setText(location.siteName);
		
			FontFactory.setFont(activity, nameTextView, "roboto_light");
			FontFactory.setFont(activity, buildingTextView, "roboto_light");
			FontFactory.setFont(activity, floorTextView, "roboto_bold");
		
			// A null or empty latitude or longitude, or no connection, hides the map button;
			// otherwise it gets a LocationClickListener for this location.
			if (location.latitude == null || location.longitude == null || location.latitude.equals("") || location.longitude.equals("") || !Utils.isOnline(activity)) {
				mapButton.setVisibility(ImageView.GONE);
			} else {
				mapButton.setOnClickListener(new LocationClickListener(this, location));
			}
		
			return view;
		}
	}
}
