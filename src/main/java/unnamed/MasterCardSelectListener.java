/*
 * Selects the masterIcon logo as the card type. A tap shows its coloured master2 drawable and
 * gives the other four logo views the gray bitmaps kept on UpdateCreditCardActivity, as the four
 * sibling listeners do for their own logos.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.UpdateCreditCardActivity;

//behaviour setup for card images
public class MasterCardSelectListener implements View.OnClickListener {

	final UpdateCreditCardActivity activity;
	private final ImageView masterIcon;
	private final ImageView visaIcon;
	private final ImageView unionPayIcon;
	private final ImageView amexIcon;
	private final ImageView jcbIcon;
	
	public MasterCardSelectListener(UpdateCreditCardActivity activity, ImageView masterIcon, ImageView visaIcon, ImageView unionPayIcon, ImageView amexIcon, ImageView jcbIcon) {
		this.activity = activity;
		this.masterIcon = masterIcon;
		this.visaIcon = visaIcon;
		this.unionPayIcon = unionPayIcon;
		this.amexIcon = amexIcon;
		this.jcbIcon = jcbIcon;
	}
	
	@Override
	public void onClick(View v) {
		
		masterIcon.setImageResource(R.drawable.master2);
		visaIcon.setImageBitmap(activity.grayVisaLogo);
		unionPayIcon.setImageBitmap(activity.grayUnionPayLogo); 
		amexIcon.setImageBitmap(activity.grayAmexLogo);
		jcbIcon.setImageBitmap(activity.grayJcbLogo);
		// The stored value is "Master", and this exact text is what CardUpdateSubmitListener
		// validates with and sends as ccType.
		activity.selectedCardName = "Master";
	}

}
