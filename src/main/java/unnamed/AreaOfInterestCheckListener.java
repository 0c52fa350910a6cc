/*
 * Records a row's check-box state on its AreaOfInterest model, where the register submit step
 * later reads isSelected to pick the ids it sends.
 */
package unnamed;

import android.widget.CompoundButton;

import com.norlanix.wifimanager.RegisterActivity;
import com.norlanix.wifimanager.webservice.obj.AreaOfInterest;

public class AreaOfInterestCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	
	final RegisterActivity.AreaofInterestAdapter adapter;
	private final AreaOfInterest interest;

	public AreaOfInterestCheckListener(
			RegisterActivity.AreaofInterestAdapter adapter,
			AreaOfInterest interest) {
		this.adapter = adapter;
		this.interest = interest;
	}

	public void onCheckedChanged(CompoundButton button,
			boolean isChecked) {
		// Each toggle overwrites the flag, so the last state shown is the one submitted.
		this.interest.isSelected = isChecked;
	}
}
