// Stand-in for Google Maps' GoogleMap: keeps the camera target and the markers and writes them
// into the fragment's text view.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

	private final TextView view;
	private final StringBuilder markers = new StringBuilder();
	private CameraUpdate camera;

	GoogleMap(TextView view) {
		this.view = view;
	}

	/**
	 * Returns void, unlike Google Maps, which returns the new Marker; here the marker just becomes
	 * text.
	 */
	public final void addMarker(MarkerOptions options) {
		markers.append(options.getTitle()).append('\n');
		if (options.getSnippet() != null) {
			markers.append(options.getSnippet()).append('\n');
		}
		markers.append(format(options.getPosition())).append('\n');
		show();
	}

	public final void moveCamera(CameraUpdate update) {
		camera = update;
		show();
	}

	private void show() {
		String centre = camera == null ? "" : "Centre " + format(camera.target) + ", zoom " + camera.zoom + "\n";
		view.setText(centre + markers);
	}

	private static String format(LatLng position) {
		return position.latitude + ", " + position.longitude;
	}
}
