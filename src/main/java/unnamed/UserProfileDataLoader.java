/*
 * Gathers three replies the edit-profile screen needs: the area-of-interest list, the user's
 * profile and the country list. The two lists go onto the activity and the profile into
 * userProfile; each arrival calls checkAllLoaded, which counts arrivals and on the third posts to
 * completionHandler, whose ProfileFormPopulator was built with the dialog and the form's widgets.
 * An error dismisses the dialog and reports through ErrorHandler.printError without touching the
 * count.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.norlanix.wifimanager.UpdateUserProfileActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.ErrorHandler;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.GetAreaOfInterestListResponse;
import com.norlanix.wifimanager.webservice.obj.GetCountryListResponse;
import com.norlanix.wifimanager.webservice.obj.GetUserProfileResponse;

import de.ankri.views.Switch;

public class UserProfileDataLoader extends WebServiceAdapter {
    final UpdateUserProfileActivity activity;
    /**
     * Starts at 0 and changes only in checkAllLoaded, under the loader's lock.
     */
    Integer loadedCount = 0;
    private final ProgressionDialog dialog;
    GetUserProfileResponse userProfile;
    /**
     * Built in the constructor, so it posts to the looper of the thread that created this loader.
     */
    Handler completionHandler;

    public UserProfileDataLoader(
            final UpdateUserProfileActivity activity,
            final ProgressionDialog dialog,
            final ListView listView,
            final Spinner salutationSpinner,
            final EditText nameInput,
            final EditText emailInput,
            final EditText addressStreet1,
            final EditText addressStreet2,
            final EditText addressStreet3,
            final EditText addressPostcode,
            final EditText addressCity,
            final EditText addressState,
            final EditText ageInput,
            final Switch genderSwitch) {
        super();
        this.activity = activity;
        this.dialog = dialog;
        completionHandler = new Handler(new ProfileFormPopulator(
                this,
                dialog,
                listView,
                salutationSpinner,
                nameInput,
                emailInput,
                addressStreet1,
                addressStreet2,
                addressStreet3,
                addressPostcode,
                addressCity,
                addressState,
                ageInput,
                genderSwitch));
    }

    @Override
    public void OnGetAreaOfInterestList(final GetAreaOfInterestListResponse getAreaOfInterestListResponse) {
        // Kept on the activity because UpdateProfileClickListener later reads its aoiList.
        activity.areaOfInterestResponse = getAreaOfInterestListResponse;
        checkAllLoaded();
    }

    @Override
    public void OnGetUserProfile(final GetUserProfileResponse response) {
        userProfile = response;
        checkAllLoaded();
    }

    @Override
    public void OnGetCountryList(final GetCountryListResponse getCountryListResponse) {
        activity.countryListResponse = getCountryListResponse;
        checkAllLoaded();
    }

    /**
     * The count is not advanced here, so a failed request does not trigger the completion message.
     */
    @Override
    public void OnError(final int errorCode, final String errorMsg) {
        dialog.dismiss();
        ErrorHandler.printError(activity, errorCode, errorMsg);
    }

    // fills the form once the area of interest list, the profile and the country list have all arrived
    void checkAllLoaded() {
        // Locks this loader, not loadedCount, which each increment replaces with another Integer.
        synchronized (this) {
            loadedCount++;
            // Only the call that makes the count exactly 3 posts, in any order; e.g. country,
            // profile, areas count 1, 2, 3 and the third posts, while a fourth call would reach 4
            // and post nothing.
            if (loadedCount == 3) {
                completionHandler.sendEmptyMessage(0);
            }
        }
    }
}
