package com.norlanix.wifimanager;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.norlanix.wifimanager.webservice.obj.HotspotLocation;

/**
 * Shows one hotspot location, passed as JSON in the "data" extra, as a marker on a map.
 */
public class MapActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);

		// The "data" extra is required. Gson returns null for a null string, and the next line
		// needs the location.
		HotspotLocation location = new Gson().fromJson(getIntent().getStringExtra("data"), HotspotLocation.class);

		getSupportActionBar().setTitle(location.siteName);

		// The caller only opens this screen when both coordinates are set.
		LatLng position = new LatLng(Double.parseDouble(location.latitude), Double.parseDouble(location.longitude));

		GoogleMap map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		// Tapping the marker shows the site name as title and the gateway name as snippet.
		map.addMarker(new MarkerOptions().position(position).title(location.siteName).snippet(location.gatewayName));
		// Zoom 16 is about street level.
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
	}
}
