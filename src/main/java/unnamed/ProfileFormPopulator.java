/*
 * Handler callback that fills the profile-edit form once the user's profile and the lookup lists
 * are available. It closes the progress dialog and marks the areas of interest the user already
 * has. It then binds that list and resizes it, and sets the country name, salutation, text fields,
 * age and gender from parent.userProfile. It reads shared state held by UserProfileDataLoader and
 * its activity, so the profile, area and country responses must be set before the message is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.UpdateUserProfileActivity;
import com.norlanix.wifimanager.data.Constant;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.ListViewFactory;
import com.norlanix.wifimanager.webservice.obj.AreaOfInterest;

import de.ankri.views.Switch;

class ProfileFormPopulator implements Handler.Callback {
	
	final UserProfileDataLoader parent;
	private final ProgressionDialog progressDialog;
	private final ListView areaList;
	private final Spinner salutationSpinner;
	private final EditText fullNameField, emailField, street1Field, street2Field,
			street3Field, postcodeField, cityField, stateField, ageField;
	private final Switch genderSwitch;

	ProfileFormPopulator(UserProfileDataLoader parent, ProgressionDialog progressDialog,
			ListView areaList, Spinner salutationSpinner, EditText fullNameField,
			EditText emailField, EditText street1Field, EditText street2Field,
			EditText street3Field, EditText postcodeField, EditText cityField,
			EditText stateField, EditText ageField, Switch genderSwitch) {
		super();
		this.parent = parent;
		this.progressDialog = progressDialog;
		this.areaList = areaList;
		this.salutationSpinner = salutationSpinner;
		this.fullNameField = fullNameField;
		this.emailField = emailField;
		this.street1Field = street1Field;
		this.street2Field = street2Field;
		this.street3Field = street3Field;
		this.postcodeField = postcodeField;
		this.cityField = cityField;
		this.stateField = stateField;
		this.ageField = ageField;
		this.genderSwitch = genderSwitch;
	}

	@Override
	public boolean handleMessage(Message msg) {
		progressDialog.dismiss();
		
		//fill up the selected area
		for (int i = 0; i < parent.userProfile.areaInterest.size(); i++) {
			// Each of the user's areas is matched by aoiId against the full list, and every match
			// is flagged selected so the adapter shows it checked; flags are only ever set here,
			// never cleared.
			AreaOfInterest selectedStatus = parent.userProfile.areaInterest.get(i);
			for (int index = 0; index < parent.activity.areaOfInterestResponse.aoiList.size(); index++) {
				if (selectedStatus.aoiId.equals(parent.activity.areaOfInterestResponse.aoiList
						.get(index).aoiId)) {
					parent.activity.areaOfInterestResponse.aoiList.get(index).isSelected = true;
				}
			}
		}
		
		//load Area Of Interest
		final UpdateUserProfileActivity.AreaofInterestAdapter aoiAdapter = parent.activity.new AreaofInterestAdapter(
				parent.activity, R.layout.checkbox_interest_select_cell,
				parent.activity.areaOfInterestResponse.aoiList);
		areaList.setAdapter(aoiAdapter);
		// This runs after setAdapter so that the computed height reflects the rows just bound.
		ListViewFactory.setListViewHeightBasedOnChildren(areaList);

		//find the name of the user's country
		String selectedName = "";
		// Linear search for the country whose ID equals addrCountry; with no match the picker text
		// stays empty while selectedId still takes the raw ID.
		for (int i = 0; i < parent.activity.countryListResponse.countryList.size(); i++) {
			if (parent.activity.countryListResponse.countryList.get(i).countryID
					.equals(parent.userProfile.addrCountry)) {
				selectedName = parent.activity.countryListResponse.countryList.get(i).countryName;
				break;
			}
		}
		parent.activity.selectedNameInput.setText(selectedName);
		parent.activity.selectedId = parent.userProfile.addrCountry;
		
		//select salutation
		if (parent.userProfile.salutation != null) {
			// The spinner position is the SALUTATIONID index plus one, so a match at index 0
			// selects position 1; the spinner therefore holds one entry ahead of the ID values.
			for (int i = 0; i < UpdateUserProfileActivity.SALUTATIONID.length; i++) {
				if (parent.userProfile.salutation
						.equals(UpdateUserProfileActivity.SALUTATIONID[i])) {
					salutationSpinner.setSelection(i + 1);
				}
			}
		}
		
		//fill up the field with according information
		fullNameField.setText(parent.userProfile.fullName);
		emailField.setText(parent.userProfile.email);
		street1Field.setText(parent.userProfile.addrStreet1);
		street2Field.setText(parent.userProfile.addrStreet2);
		street3Field.setText(parent.userProfile.addrStreet3);
		postcodeField.setText(parent.userProfile.addrPostcode);
		cityField.setText(parent.userProfile.addrCity);
		stateField.setText(parent.userProfile.addrState);
		// A stored age of "0" is shown as an empty field; age must not be null here.
		if (!parent.userProfile.age.equals("0")) {
			ageField.setText(parent.userProfile.age);
		}else{
			ageField.setText("");
		}
		//set gender
		if (parent.userProfile.gender != null) {
			// Only the female value turns the switch on; any other value leaves the switch as it
			// was rather than setting it off.
			if (parent.userProfile.gender.equals(Constant.GENDER_FEMALE)) {
				genderSwitch.setChecked(true);
			}
		}
		
		// Returning true tells the Handler the message was handled.
		return true;
	}

}
