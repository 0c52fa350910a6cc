/*
 * Click handler that toggles the privacy policy text. When the view is GONE, it reads the raw
 * resource privacy_policy, renders it as HTML and shows it. Otherwise it hides the view.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.TermAndConditionActivity;

public class PrivacyPolicyToggleListener implements View.OnClickListener {
    final TermAndConditionActivity activity;

    public PrivacyPolicyToggleListener(TermAndConditionActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    private final TextView textView;

    @Override
    public void onClick(View view) {
        if(textView.getVisibility() == View.GONE) {
            // The file is read again on every opening, not cached.
            textView.setText(Html.fromHtml(activity.readRawTextFile(R.raw.privacy_policy)));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
