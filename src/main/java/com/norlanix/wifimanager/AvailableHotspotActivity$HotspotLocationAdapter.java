package com.norlanix.wifimanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.util.Utils;
import com.norlanix.wifimanager.webservice.obj.HotspotLocation;

import java.util.ArrayList;

import unnamed.LocationClickListener;

/**
 * Renders one numbered row per hotspot, with a map button when coordinates exist.
 */
public class AvailableHotspotActivity$HotspotLocationAdapter extends ArrayAdapter<HotspotLocation> {
		final AvailableHotspotActivity activity;
		private Context context;
		ArrayList<HotspotLocation> locations;

		/**
		 * Static accessor for the adapter's owning activity.
		 */
		public static AvailableHotspotActivity getActivity(AvailableHotspotActivity$HotspotLocationAdapter adapter) {
			return adapter.activity;
		}

		public AvailableHotspotActivity$HotspotLocationAdapter(AvailableHotspotActivity activity, Context context, int textViewResourceId, ArrayList locations) {
			super(context, textViewResourceId, locations);
			
			this.activity = activity;
			this.context = context;
			this.locations = locations;
		}
		
		public View getView(int position, View convertView, final ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call; convertView is ignored.
			View view = inflater.inflate(R.layout.list_hotspot_location, null);
			
			final HotspotLocation location = (HotspotLocation) locations.get(position);
			
			TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
			TextView buildingTextView = (TextView) view.findViewById(R.id.buildingTextView);
			TextView floorTextView = (TextView) view.findViewById(R.id.floorTextView);
			
			ImageView mapButton = (ImageView) view.findViewById(R.id.mapButton);
			
			// Numbering restarts at 1 on each page because position counts within the displayed
			// list.
			String index = (position+1) + "";
			nameTextView.setText(index);
			// gatewayName goes in the floor field and siteName in the building field.
			floorTextView.setText(location.gatewayName);
			buildingTextView.setText(location.siteName);
			
			FontFactory.setFont(activity, nameTextView, "roboto_light");
			FontFactory.setFont(activity, buildingTextView, "roboto_light");
			FontFactory.setFont(activity, floorTextView, "roboto_bold");
			
			// The map button is hidden when a coordinate is null or empty, or when the device is
			// offline.
			if (location.latitude == null || location.longitude == null || location.latitude.equals("") || location.longitude.equals("") || !Utils.isOnline(activity)) {
				mapButton.setVisibility(ImageView.GONE);
			} else {
				mapButton.setOnClickListener(new LocationClickListener(this, location));
			}
			
			return view;
		}
	}
