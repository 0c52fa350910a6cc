package com.norlanix.wifimanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.norlanix.wifimanager.webservice.obj.AreaOfInterest;

import java.util.ArrayList;

import unnamed.AreaOfInterestCheckListener2;

/**
 * Row adapter for the interest checklist; each row's CheckBox writes its tick back through
 * AreaOfInterestCheckListener2.
 */
@SuppressWarnings("rawtypes")
public class UpdateUserProfileActivity$AreaofInterestAdapter extends ArrayAdapter<AreaOfInterest> {

	private Context context;
	private ArrayList<AreaOfInterest> interests;
	final UpdateUserProfileActivity activity;

	@SuppressWarnings("unchecked")
	public UpdateUserProfileActivity$AreaofInterestAdapter(UpdateUserProfileActivity act, Context context, int textViewResourceId,
			ArrayList objects) {
		super(context, textViewResourceId, objects);
		activity = act;

		this.context = context;
		// The same list given to super is kept, so rows read the objects the adapter holds.
		this.interests = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is ignored, so no recycled row
		// carries an old checked state or listener.
		View rowView = inflater.inflate(R.layout.checkbox_interest_select_cell, null);
		final AreaOfInterest item = interests.get(position);
		
		CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.cb);
		checkBox.setText(item.aoiName);
		
		// Unselected items keep the layout's default check state, which is not set here.
		if (item.isSelected)
			checkBox.setChecked(true);
		
		// The listener is added after setChecked so the initial check does not fire it.
		checkBox.setOnCheckedChangeListener(new AreaOfInterestCheckListener2(this, item));
		
		return rowView;
	}
}
