/*
 * Checkbox listener that copies a row's checked state into its AreaOfInterest object, so the
 * selection is kept on the list item the adapter shows.
 */
package unnamed;

import android.widget.CompoundButton;

import com.norlanix.wifimanager.UpdateUserProfileActivity;
import com.norlanix.wifimanager.webservice.obj.AreaOfInterest;

public class ProfileAreaOfInterestCheckListener implements CompoundButton.OnCheckedChangeListener {
    final UpdateUserProfileActivity.AreaofInterestAdapter adapter;
    private final AreaOfInterest interest;

    public ProfileAreaOfInterestCheckListener(UpdateUserProfileActivity.AreaofInterestAdapter adapter, AreaOfInterest interest) {
        super();
        this.adapter = adapter;
        this.interest = interest;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean selected) {
         // Both checking and unchecking are written through; nothing else is notified of the
         // change.
         interest.isSelected = selected;
    }

}
