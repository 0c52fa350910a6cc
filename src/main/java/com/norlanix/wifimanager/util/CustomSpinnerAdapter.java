/*
 * ArrayAdapter for spinners that lets the base class build each row and then restyles it with the
 * light font and either centred or start-aligned text. This is done both for the closed spinner
 * and for its drop-down list.
 */
package com.norlanix.wifimanager.util;

import java.util.ArrayList;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Spinner adapter whose rows use the app's light font, optionally centred.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

	/**
	 * Read on every getView call, so rows drawn before setCenter keep their old gravity until they
	 * are drawn again.
	 */
	private boolean center = false;

	public CustomSpinnerAdapter(Context context, int resource, ArrayList<String> items) {
		super(context, resource, items);
	}

	public void setCenter(boolean center) {
		this.center = center;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return style(super.getView(position, convertView, parent));
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return style(super.getDropDownView(position, convertView, parent));
	}

	private View style(View view) {
		// The cast requires the layout resource given to the constructor to have a TextView as its
		// root.
		TextView text = (TextView) view;
		FontFactory.setFont(getContext(), text, "roboto_light");
		text.setGravity(center ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.START);
		return view;
	}
}
