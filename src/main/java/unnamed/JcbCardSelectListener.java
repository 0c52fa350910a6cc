/*
 * Marks the jcbIcon logo as chosen when it is tapped. That view switches to the coloured jcb2
 * drawable, and the other four logo views fall back to the activity's gray bitmaps, so only the
 * latest pick stands out.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.UpdateCreditCardActivity;

public class JcbCardSelectListener implements View.OnClickListener {

	final UpdateCreditCardActivity activity;
	private final ImageView masterIcon;
	private final ImageView visaIcon;
	private final ImageView unionPayIcon;
	private final ImageView amexIcon;
	private final ImageView jcbIcon;
	public JcbCardSelectListener(UpdateCreditCardActivity activity, ImageView masterIcon, ImageView visaIcon, ImageView unionPayIcon, ImageView amexIcon, ImageView jcbIcon) {
		this.activity = activity;
		this.masterIcon = masterIcon;
		this.visaIcon = visaIcon;
		this.unionPayIcon = unionPayIcon;
		this.amexIcon = amexIcon;
		this.jcbIcon = jcbIcon;
	}
	
	@Override
	public void onClick(View v) {

		masterIcon.setImageBitmap(activity.grayMasterCardLogo);
		visaIcon.setImageBitmap(activity.grayVisaLogo);
		unionPayIcon.setImageBitmap(activity.grayUnionPayLogo); 
		amexIcon.setImageBitmap(activity.grayAmexLogo);
		jcbIcon.setImageResource(R.drawable.jcb2);
		// CardUpdateSubmitListener uses this string for number validation and sends it as ccType.
		activity.selectedCardName = "JCB";
	}

}
