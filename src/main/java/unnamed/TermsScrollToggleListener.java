/*
 * Toggles the terms2 section like the other terms listeners, but after revealing the text it also
 * starts a ScrollThread for the scroll view. Collapsing only hides the text and starts no thread.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.TermAndConditionActivity;

public class TermsScrollToggleListener implements View.OnClickListener {
   
    private final ScrollView scrollView;
    private final TextView textView;
    final TermAndConditionActivity activity;
    
    public TermsScrollToggleListener(TermAndConditionActivity activity, TextView textView, ScrollView scrollView) {
        this.activity = activity;
        this.textView = textView;
        this.scrollView = scrollView;
    }
    
    @Override
    public void onClick(View v) {
          if (this.textView.getVisibility() == View.GONE) {
        	  this.textView.setText(Html.fromHtml(activity.readRawTextFile(R.raw.terms2)));
        	  this.textView.setVisibility(View.VISIBLE);
        	  // A new thread is started on every opening, so opening the section repeatedly starts
        	  // one ScrollThread each time.
        	  new ScrollThread(this,this.scrollView).start();
          }
          else this.textView.setVisibility(View.GONE);
    }

}
