/*
 * Shows terms text loaded from the raw resource terms and rendered as HTML, above thirteen titled
 * sections. Each title view gets its own listener object, built with this activity and the body
 * view it works on. Only the last listener also receives the ScrollView. Titles are set in
 * roboto_bold, and the main text and all bodies in roboto_light.
 */
package com.norlanix.wifimanager;

import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.util.FontFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.PartnershipPrivacyPolicyToggleListener;
import unnamed.PrivacyPolicyToggleListener;
import unnamed.RawTextToggleEightListener;
import unnamed.RawTextToggleFiveListener;
import unnamed.RawTextToggleFourListener;
import unnamed.RawTextToggleOneListener;
import unnamed.RawTextToggleSevenListener;
import unnamed.RawTextToggleSixListener;
import unnamed.RawTextToggleThreeListener;
import unnamed.RawTextToggleTwoListener;
import unnamed.TermsOfUseToggleListener;
import unnamed.TermsScrollToggleListener;
import unnamed.TermsToggleListener;

public class TermAndConditionActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.termandcondition);
		
		getSupportActionBar().setTitle(getResources().getString(R.string.title_termandcondition));
		 
		// The ScrollView around the page; only the last section's listener receives it.
		ScrollView parent = (ScrollView)findViewById(R.id.termandcondition_scrollview);
		TextView text = (TextView)findViewById(R.id.termandcondition_text);
		// Title numbers run 1, then 3 to 14. From title 3 on, title n pairs with body n-1, while
		// title 1 pairs with body 1.
		TextView termsToggleTitle1 = (TextView)findViewById(R.id.termandcondition_firstsubtitle);
		TextView termsToggleTitle3 = (TextView)findViewById(R.id.termandcondition_termssubtitle1);
		TextView termsToggleTitle4 = (TextView)findViewById(R.id.termandcondition_termssubtitle2);
		TextView termsToggleTitle5 = (TextView)findViewById(R.id.termandcondition_termssubtitle3);
		TextView termsToggleTitle6 = (TextView)findViewById(R.id.termandcondition_termssubtitle4);
		TextView termsToggleTitle7 = (TextView)findViewById(R.id.termandcondition_termssubtitle5);
		TextView termsToggleTitle8 = (TextView)findViewById(R.id.termandcondition_termssubtitle6);
		TextView termsToggleTitle9 = (TextView)findViewById(R.id.termandcondition_termssubtitle7);
		TextView termsToggleTitle10 = (TextView)findViewById(R.id.termandcondition_termssubtitle8);
		TextView termsToggleTitle11 = (TextView)findViewById(R.id.termandcondition_secondsubtitle);
		TextView termsToggleTitle12 = (TextView)findViewById(R.id.termandcondition_thirdsubtitle);
		TextView termsToggleTitle13 = (TextView)findViewById(R.id.termandcondition_fourthsubtitle);
		TextView termsToggleTitle14 = (TextView)findViewById(R.id.termandcondition_fifthsubtitle);
		TextView termsToggleBody1 = (TextView)findViewById(R.id.termandcondition_firstbody);
		TextView termsToggleBody2 = (TextView)findViewById(R.id.termandcondition_termsbody1);
		TextView termsToggleBody3 = (TextView)findViewById(R.id.termandcondition_termsbody2);
		TextView termsToggleBody4 = (TextView)findViewById(R.id.termandcondition_termsbody3);
		TextView termsToggleBody5 = (TextView)findViewById(R.id.termandcondition_termsbody4);
		TextView termsToggleBody6 = (TextView)findViewById(R.id.termandcondition_termsbody5);
		TextView termsToggleBody7 = (TextView)findViewById(R.id.termandcondition_termsbody6);
		TextView termsToggleBody8 = (TextView)findViewById(R.id.termandcondition_termsbody7);
		TextView termsToggleBody9 = (TextView)findViewById(R.id.termandcondition_termsbody8);
		TextView termsToggleBody10= (TextView)findViewById(R.id.termandcondition_secondbody);
		TextView termsToggleBody11= (TextView)findViewById(R.id.termandcondition_thirdbody);
		TextView termsToggleBody12= (TextView)findViewById(R.id.termandcondition_fourthbody);
		TextView termsToggleBody13= (TextView)findViewById(R.id.termandcondition_fifthbody);
		
		// Each section has its own listener class. Pairing a title with the wrong body here
		// changes which body that title's listener acts on.
		termsToggleTitle1.setOnClickListener(new TermsOfUseToggleListener(this, termsToggleBody1));
		termsToggleTitle3.setOnClickListener(new RawTextToggleOneListener(this, termsToggleBody2));
		termsToggleTitle4.setOnClickListener(new RawTextToggleTwoListener(this, termsToggleBody3));
		termsToggleTitle5.setOnClickListener(new RawTextToggleThreeListener(this, termsToggleBody4));
		termsToggleTitle6.setOnClickListener(new RawTextToggleFourListener(this, termsToggleBody5));
		termsToggleTitle7.setOnClickListener(new RawTextToggleFiveListener(this, termsToggleBody6));
		termsToggleTitle8.setOnClickListener(new RawTextToggleSixListener(this, termsToggleBody7));
		termsToggleTitle9.setOnClickListener(new RawTextToggleSevenListener(this, termsToggleBody8));
		termsToggleTitle10.setOnClickListener(new RawTextToggleEightListener(this, termsToggleBody9));
		termsToggleTitle11.setOnClickListener(new PrivacyPolicyToggleListener(this, termsToggleBody10));
		termsToggleTitle12.setOnClickListener(new PartnershipPrivacyPolicyToggleListener(this, termsToggleBody11));
		termsToggleTitle13.setOnClickListener(new TermsToggleListener(this, termsToggleBody12));
		termsToggleTitle14.setOnClickListener(new TermsScrollToggleListener(this, termsToggleBody13, parent));
		
		// readRawTextFile drops line breaks before Html.fromHtml parses the text, so a word at a
		// line's end runs into the first word of the next line with no space between them.
		text.setText(Html.fromHtml(readRawTextFile(R.raw.terms)));
		FontFactory.setFont(this, text, "roboto_light");
		// Fonts are applied after the text and listeners are set.
		FontFactory.setFont(this, termsToggleTitle1, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle3, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle4, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle5, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle6, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle7, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle8, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle9, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle10, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle11, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle12, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle13, "roboto_bold");
		FontFactory.setFont(this, termsToggleTitle14, "roboto_bold");
		FontFactory.setFont(this, termsToggleBody1, "roboto_light");
		FontFactory.setFont(this, termsToggleBody2, "roboto_light");
		FontFactory.setFont(this, termsToggleBody3, "roboto_light");
		FontFactory.setFont(this, termsToggleBody4, "roboto_light");
		FontFactory.setFont(this, termsToggleBody5, "roboto_light");
		FontFactory.setFont(this, termsToggleBody6, "roboto_light");
		FontFactory.setFont(this, termsToggleBody7, "roboto_light");
		FontFactory.setFont(this, termsToggleBody8, "roboto_light");
		FontFactory.setFont(this, termsToggleBody9, "roboto_light");
		FontFactory.setFont(this, termsToggleBody10, "roboto_light");
		FontFactory.setFont(this, termsToggleBody11, "roboto_light");
		FontFactory.setFont(this, termsToggleBody12, "roboto_light");
		FontFactory.setFont(this, termsToggleBody13, "roboto_light");
	}

	/**
	 * Reads a raw resource into one string with all line terminators stripped, for example "a\nb"
	 * becomes "ab". It returns null on an IOException. The stream is closed either way.
	 */
	public String readRawTextFile (int id) {
		// openRawResource runs before the try, so Resources.NotFoundException for an unknown id is
		// not caught here and passes to the caller.
		InputStream inputStream = getResources().openRawResource(id);
		// With no charset given, InputStreamReader uses the platform default, which is UTF-8 on
		// Android.
		InputStreamReader in = new InputStreamReader(inputStream);
		BufferedReader buf = new BufferedReader(in);
		String line;
		StringBuilder text = new StringBuilder();
		try {
			while ((line=buf.readLine()) != null) text.append(line);
		}
		catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		finally {
			try {
				// Closing the outer BufferedReader also closes the reader and stream beneath it;
				// an exception from close is ignored.
				buf.close();
			}
			catch (IOException e) {
			}
		}
		return text.toString();
	} 
	
}
