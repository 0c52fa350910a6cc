/*
 * Profile editing screen. onCreate wires the form, attaches UpdateProfileClickListener to the
 * submit button and WsCountryPickerClickListener to the country field, then shows a progress
 * dialog. It starts three web requests, for the area-of-interest list, the country list and the
 * user's profile, all reporting to one UserProfileDataLoader that also holds the dialog, the
 * interest list view and the inputs. A country picked in another activity comes back through
 * onActivityResult into selectedNameInput and selectedId. The static isValid methods are field
 * checks, and AreaofInterestAdapter renders the interests as check boxes.
 */
package com.norlanix.wifimanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.CustomSpinnerAdapter;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.AreaOfInterest;
import com.norlanix.wifimanager.webservice.obj.GetAreaOfInterestListResponse;
import com.norlanix.wifimanager.webservice.obj.GetCountryListResponse;
import com.norlanix.wifimanager.webservice.obj.GetUserProfileRequest;

import de.ankri.views.Switch;

import java.util.ArrayList;

import unnamed.ProfileAreaOfInterestCheckListener;
import unnamed.UpdateProfileClickListener;
import unnamed.UserProfileDataLoader;
import unnamed.WsCountryPickerClickListener;

public class UpdateUserProfileActivity extends SherlockActivity {

	/**
	 * The salutation spinner is filled from R.array.salutationList, not from this array.
	 */
	public static final String[] SALUTATIONID = { "Mr.", "Mrs.", "Ms." };

	/**
	 * Neither response is assigned in this class; both stay null until they are set from outside
	 * it.
	 */
	public GetAreaOfInterestListResponse areaOfInterestResponse;
	public GetCountryListResponse countryListResponse;

	/**
	 * Null until a country is picked; request 5000 with RESULT_OK sets it together with the name
	 * shown in selectedNameInput.
	 */
	public String selectedId = null;
	public EditText selectedNameInput;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		case 5000:
			if (resultCode == Activity.RESULT_OK) {
				selectedNameInput.setText(data.getStringExtra("name"));
				selectedId = data.getStringExtra("id");
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_user_profile);

		// Action bar
		getSupportActionBar().setTitle(getResources().getString(R.string.update_profile));

		// Views
		final Spinner salutationSpinnerInput = (Spinner) findViewById(R.id.spinner_salutation_id);
		final EditText passwordInput = (EditText) findViewById(R.id.input_password);

		TextView errorText = (TextView) findViewById(R.id.text_error);
		TextView errorText2 = (TextView) findViewById(R.id.text_error_2);
		TextView errorText3 = (TextView) findViewById(R.id.text_error_3);
		TextView errorText4 = (TextView) findViewById(R.id.text_error_4);
		TextView errorText5 = (TextView) findViewById(R.id.text_error_5);

		final EditText fullNameInput = (EditText) findViewById(R.id.input_full_name);
		final EditText emailInput = (EditText) findViewById(R.id.input_user_email);
		final EditText address1Input = (EditText) findViewById(R.id.input_address_1);
		final EditText address2Input = (EditText) findViewById(R.id.input_address_2);
		final EditText address3Input = (EditText) findViewById(R.id.input_zipcode);
		final EditText ageInput = (EditText) findViewById(R.id.input_phone);
		final EditText cityInput = (EditText) findViewById(R.id.input_city);
		final EditText postalCodeInput = (EditText) findViewById(R.id.input_postal_code);
		final EditText stateInput = (EditText) findViewById(R.id.input_state);
		// Assigned to the field, not a local, because onActivityResult writes the picked country
		// name into it.
		selectedNameInput = (EditText) findViewById(R.id.spinner_country_select);
		final Switch genderSwitch = (Switch) findViewById(R.id.swt_opt_in);
		ListView interests = (ListView) findViewById(R.id.interest_select_listview);

		Button button = (Button) findViewById(R.id.button_submit);

		// The gender switch is on for female; its texts read Yes and No
		genderSwitch.setTextOff(getResources().getString(R.string.no));
		genderSwitch.setTextOn(getResources().getString(R.string.yes));
		
		// The submit listener gets the five error views, the salutation spinner, the gender switch
		// and every input, including passwordInput, which is not passed to the loader.
		button.setOnClickListener(new UpdateProfileClickListener(
				this, 
				errorText, 
				errorText2, 
				errorText3, 
				errorText4, 
				errorText5, 
				fullNameInput, 
				emailInput, 
				cityInput, 
				stateInput, 
				salutationSpinnerInput,
				address1Input,
				address2Input,
				address3Input,
				postalCodeInput,
				genderSwitch,
				ageInput,
				passwordInput
				));
		
		// Listeners
		selectedNameInput.setOnClickListener(new WsCountryPickerClickListener(this));

		// Set fonts
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview6), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview1), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview2), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview7), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview3), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.country_textview), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview8), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview5), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.spinner_label), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview4), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview9), "roboto_light");

		FontFactory.setFont(this, errorText, "roboto_light");
		FontFactory.setFont(this, errorText2, "roboto_light");
		FontFactory.setFont(this, errorText3, "roboto_light");
		FontFactory.setFont(this, errorText4, "roboto_light");
		FontFactory.setFont(this, errorText5, "roboto_light");

		FontFactory.setFont(this, fullNameInput, "roboto_light");
		FontFactory.setFont(this, emailInput, "roboto_light");
		FontFactory.setFont(this, address1Input, "roboto_light");
		FontFactory.setFont(this, address2Input, "roboto_light");
		FontFactory.setFont(this, address3Input, "roboto_light");
		FontFactory.setFont(this, ageInput, "roboto_light");
		FontFactory.setFont(this, cityInput, "roboto_light");
		FontFactory.setFont(this, stateInput, "roboto_light");
		FontFactory.setFont(this, selectedNameInput, "roboto_light");
		FontFactory.setFont(this, genderSwitch, "roboto_light");
		FontFactory.setFont(this, postalCodeInput, "roboto_light");
		
		FontFactory.setFont(this, button, "roboto_light");

		// Progress dialog
		final ProgressionDialog pDialog = new ProgressionDialog(this);
		pDialog.show();

		// Listen for data
		UserProfileDataLoader listener = new UserProfileDataLoader(
				this, 
				pDialog, 
				interests, 
				salutationSpinnerInput, 
				fullNameInput, 
				emailInput, 
				address1Input, 
				address2Input, 
				address3Input, 
				postalCodeInput, 
				cityInput, 
				stateInput, 
				ageInput, 
				genderSwitch
				);

		// Load interests
		WebService.getAreaOfInterestList(listener);

		// Load country list
		WebService.getCountryList(listener);

		// Get profile data
		GetUserProfileRequest req = new GetUserProfileRequest();
		// The profile request carries the stored username and password from the app database.
		req.userName = AppData.getDatabase().user.getUsername();
		req.userPassword = AppData.getDatabase().user.getPassword();
		WebService.getUserProfile(listener, req);

		// Filling selection of Salutation
		ArrayList<String> salutationList = new ArrayList<String>();
		// The empty first entry shifts the resource salutations by one: resource item 0 sits at
		// spinner position 1.
		salutationList.add("");
		String[] salutationLists = getResources().getStringArray(R.array.salutationList);
		for (int i = 0; i < salutationLists.length; i++) {
			salutationList.add(salutationLists[i]);
		}

		salutationSpinnerInput.setAdapter(new CustomSpinnerAdapter(UpdateUserProfileActivity.this,
				R.layout.spinner_item, salutationList));

	}

	/**
	 * An empty string passes, since .+ needs at least one character; "Ann" passes and "Ann2"
	 * fails.
	 */
	public static boolean isValidName(String name) {
		return !name.matches("^(?=.*\\d).+$"); // Rejects names containing a digit
	}

	/**
	 * Rejects strings of only digits and whitespace, such as "12 3"; the second pattern has no
	 * quantifier, so it rejects only single-character strings like "A", while "Ab" and "" pass.
	 */
	public static boolean isValidCityState(String cityOrState) {
		return !cityOrState.matches("[0-9\\s]+")  && !cityOrState.matches("[a-zA-Z0-9\\s]");
	}

	public static boolean isValidEmail(String email) {

		// Null is rejected before matching; otherwise matches() needs the whole string to fit
		// Patterns.EMAIL_ADDRESS, so leading or trailing spaces fail.
		if (email == null) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(email).matches();
		}
	}

	/**
	 * Row adapter for the interest checklist; each row's CheckBox writes its tick back through
	 * ProfileAreaOfInterestCheckListener.
	 */
	@SuppressWarnings("rawtypes")
	public class AreaofInterestAdapter extends ArrayAdapter<AreaOfInterest> {

		/**
		 * context supplies the inflater in getView; interests is the same list handed to the
		 * superclass.
		 */
		private Context context;
		private ArrayList<AreaOfInterest> interests;
		/**
		 * The outer activity, captured at construction.
		 */
		final UpdateUserProfileActivity activity;

		@SuppressWarnings("unchecked")
		public AreaofInterestAdapter(Context context, int textViewResourceId,
				ArrayList objects) {
			super(context, textViewResourceId, objects);
			activity = UpdateUserProfileActivity.this;

			this.context = context;
			// The raw list is stored as ArrayList<AreaOfInterest>; a non-AreaOfInterest element
			// throws ClassCastException when getView reads it.
			this.interests = objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is ignored, so each row starts
			// unchecked.
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(R.layout.checkbox_interest_select_cell, null);
			final AreaOfInterest item = interests.get(position);
		
			CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.cb);
			checkBox.setText(item.aoiName);
		
			// Only selected items are checked; unselected ones keep the fresh row's unchecked
			// state.
			if (item.isSelected)
				checkBox.setChecked(true);
		
			// The listener is attached after setChecked, so restoring a selected item does not
			// fire it; only later user taps reach ProfileAreaOfInterestCheckListener.
			checkBox.setOnCheckedChangeListener(new ProfileAreaOfInterestCheckListener(this, item));
		
			return rowView;
		}
	}
}
