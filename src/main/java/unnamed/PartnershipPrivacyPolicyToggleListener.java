/*
 * Click handler that toggles the partnership privacy policy text on the terms screen. When the
 * view is hidden, it reads the raw resource privacy_policy_partnership, renders it as HTML and
 * shows it. Otherwise it hides it.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.TermAndConditionActivity;

public class PartnershipPrivacyPolicyToggleListener implements View.OnClickListener {
    final TermAndConditionActivity activity;

    public PartnershipPrivacyPolicyToggleListener(TermAndConditionActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    private final TextView textView;

    @Override
    public void onClick(View view) {
        // Only GONE counts as hidden; an INVISIBLE view takes the hide branch.
        if(textView.getVisibility() == View.GONE)  {
            textView.setText(Html.fromHtml(activity.readRawTextFile(R.raw.privacy_policy_partnership)));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
