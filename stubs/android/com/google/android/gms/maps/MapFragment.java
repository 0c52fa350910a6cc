// Stand-in for Google Maps' MapFragment (Google Play services can't be had here): a fragment
// whose map is a plain text view listing the camera position and the markers.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MapFragment extends Fragment {

	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		map = new GoogleMap(view);
		return view;
	}

	/** The map, or null before the fragment's view exists. */
	public final GoogleMap getMap() {
		return map;
	}
}
