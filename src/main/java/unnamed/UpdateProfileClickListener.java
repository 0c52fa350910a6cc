/*
 * Validates the edit-profile form and, when it passes, sends the update through
 * WebService.updateUserProfile. A click hides the keyboard and old errors, trims name, email, city
 * and state, then stops at the first failing check: name or email empty, invalid name, invalid
 * email, invalid non-empty city, invalid non-empty state. Each failure shows its message and posts
 * a focus runnable 100 ms later. A passing form shows a progress dialog, collects selected areas
 * of interest, maps the salutation to an id and fills an UpdateUserProfileRequest;
 * UpdateUserProfileCallback reports the result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.UpdateUserProfileActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.data.Constant;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.AreaOfInterestMin;
import com.norlanix.wifimanager.webservice.obj.UpdateUserProfileRequest;

import de.ankri.views.Switch;

import java.util.ArrayList;

public class UpdateProfileClickListener implements View.OnClickListener {
    final UpdateUserProfileActivity activity;
    /**
     * Field errors have their own labels apart from the shared statusText; the city and state
     * labels are only made visible, keeping their layout text.
     */
    private final TextView statusText;
    private final TextView errorName;
    private final TextView errorEmail;
    private final TextView errorCity;
    private final TextView errorState;
    private final EditText nameInput;
    private final EditText emailInput;
    private final EditText addressCity;
    private final EditText addressState;
    private final Spinner salutationSpinner;
    private final EditText addressStreet1;
    private final EditText addressStreet2;
    private final EditText addressStreet3;
    private final EditText addressPostcode;
    private final Switch genderSwitch;
    private final EditText ageInput;
    private final EditText passwordInput;

    public UpdateProfileClickListener(
            final UpdateUserProfileActivity activity,
            final TextView statusText,
            final TextView errorName,
            final TextView errorEmail,
            final TextView errorCity,
            final TextView errorState,
            final EditText nameInput,
            final EditText emailInput,
            final EditText addressCity,
            final EditText addressState,
            final Spinner salutationSpinner,
            final EditText addressStreet1,
            final EditText addressStreet2,
            final EditText addressStreet3,
            final EditText addressPostcode,
            final Switch genderSwitch,
            final EditText ageInput,
            final EditText passwordInput) {
        this.activity = activity;
        this.statusText = statusText;
        this.errorName = errorName;
        this.errorEmail = errorEmail;
        this.errorCity = errorCity;
        this.errorState = errorState;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.addressCity = addressCity;
        this.addressState = addressState;
        this.salutationSpinner = salutationSpinner;
        this.addressStreet1 = addressStreet1;
        this.addressStreet2 = addressStreet2;
        this.addressStreet3 = addressStreet3;
        this.addressPostcode = addressPostcode;
        this.genderSwitch = genderSwitch;
        this.ageInput = ageInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public void onClick(final View v) {
        // statusText only supplies the window token needed to hide the soft keyboard.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(statusText.getWindowToken(), 0);
        statusText.setVisibility(View.GONE);
        errorName.setVisibility(View.GONE);
        errorEmail.setVisibility(View.GONE);
        errorCity.setVisibility(View.GONE);
        errorState.setVisibility(View.GONE);
        // Only these four fields are trimmed and written back; street, postcode and age are sent
        // as typed.
        nameInput.setText(nameInput.getText().toString().trim());
        emailInput.setText(emailInput.getText().toString().trim());
        addressCity.setText(addressCity.getText().toString().trim());
        addressState.setText(addressState.getText().toString().trim());
        // Checked after trimming, so a name or email of only spaces counts as missing.
        if (nameInput.getText().toString().equals("") || emailInput.getText().toString().equals("")) {
            statusText.setTextColor(Color.RED);
            statusText.setText(activity.getResources().getString(R.string.registerErrorMissingDetails));
            statusText.setVisibility(View.VISIBLE);
            statusText.postDelayed(new FocusEmptyFieldRunnable(this, passwordInput), 100);
            return;
        }
        // Each failing check returns at once, so only the first error shows; e.g. with a bad name,
        // a bad email is not reported on this click.
        if (!UpdateUserProfileActivity.isValidName(nameInput.getText().toString())) {
            errorName.setTextColor(Color.RED);
            errorName.setText(activity.getResources().getString(R.string.registerErrorValidatename));
            errorName.setVisibility(View.VISIBLE);
            errorName.postDelayed(new FocusNameFieldRunnable(this, nameInput), 100);
            return;
        }
        if (!UpdateUserProfileActivity.isValidEmail(emailInput.getText().toString())) {
            errorEmail.setTextColor(Color.RED);
            errorEmail.setText(activity.getResources().getString(R.string.registerErrorValidateEmail));
            errorEmail.setVisibility(View.VISIBLE);
            errorEmail.postDelayed(new FocusEmailFieldRunnable(this, emailInput), 100);
            return;
        }
        // City and state are optional: an empty one skips validation and is sent as an empty
        // string.
        if (!addressCity.getText().toString().equals("") &&
                !UpdateUserProfileActivity.isValidCityState(addressCity.getText().toString())) {
            errorCity.setVisibility(View.VISIBLE);
            errorCity.postDelayed(new FocusCityFieldRunnable(this, addressCity), 100);
            return;
        }
        if (!addressState.getText().toString().equals("") &&
                !UpdateUserProfileActivity.isValidCityState(addressState.getText().toString())) {
            errorState.setVisibility(View.VISIBLE);
            errorState.postDelayed(new FocusStateFieldRunnable(this, addressState), 100);
            return;
        }
        // Shown before the request is built and handed to the callback, whose success and error
        // handlers dismiss it.
        final ProgressionDialog dlg = new ProgressionDialog(activity);
        dlg.show();
        // Stays empty when no salutation text matches, and is then sent as is.
        String salutationId = "";
        final ArrayList<AreaOfInterestMin> areaInterestListMin = new ArrayList<AreaOfInterestMin>();
        String salutationArr[] = activity.getResources().getStringArray(R.array.salutationArr);
        // Only entries flagged isSelected are sent, as id-only AreaOfInterestMin objects;
        // areaOfInterestResponse has to be loaded before a click, as UserProfileDataLoader sets
        // it.
        for (int i = 0; i < activity.areaOfInterestResponse.aoiList.size(); i++) {
            if (activity.areaOfInterestResponse.aoiList.get(i).isSelected) {
                areaInterestListMin.add(new AreaOfInterestMin(activity.areaOfInterestResponse.aoiList.get(i).aoiId));
            }
        }
        // Matches the spinner's shown text against salutationArr and takes the id at the same
        // index from SALUTATIONID, so both arrays must keep the same order; e.g. a match at index
        // 2 sends SALUTATIONID[2].
        for (int i = 0; i < salutationArr.length; i++) {
            if (salutationArr[i].equals(salutationSpinner.getSelectedItem().toString())) {
                salutationId = UpdateUserProfileActivity.SALUTATIONID[i];
                break;
            }
        }
        UpdateUserProfileRequest request = new UpdateUserProfileRequest();
        request.salutation = salutationId;
        request.fullName = nameInput.getText().toString();
        request.email = emailInput.getText().toString();
        request.addrStreet1 = addressStreet1.getText().toString();
        request.addrStreet2 = addressStreet2.getText().toString();
        request.addrStreet3 = addressStreet3.getText().toString();
        request.addrState = addressState.getText().toString();
        request.addrCity = addressCity.getText().toString();
        request.addrPostcode = addressPostcode.getText().toString();
        // addrCountry stays unset when no country id is selected, rather than being sent empty.
        if (activity.selectedId != null && !activity.selectedId.equals("")) {
            request.addrCountry = activity.selectedId;
        }
        // A checked switch means female, unchecked means male.
        if (genderSwitch.isChecked())
            request.gender = Constant.GENDER_FEMALE;
        else
            request.gender = Constant.GENDER_MALE;
        // Age goes as the raw field text, with no trim or number check.
        request.age = ageInput.getText().toString();
        request.areaInterest = areaInterestListMin;
        // Credentials come from the stored user; passwordInput is used only to receive focus
        // afterwards.
        request.userName = AppData.getDatabase().user.getUsername();
        request.userPassword = AppData.getDatabase().user.getPassword();
        // statusText, the dialog and passwordInput go to the callback so its handlers can show the
        // result, close the dialog and move focus.
        WebService.updateUserProfile(new UpdateUserProfileCallback(this, statusText, dlg, passwordInput), request);
    }
}
