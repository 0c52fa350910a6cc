/*
 * Runs the forgot-password screen. onCreate finds the phone and code layouts and the text fields,
 * sets fonts, and gives the country field, both reset buttons and the next button listener objects
 * built with this activity. The views and codeStep are public fields, so code that holds the
 * activity can reach them after onCreate returns. onBackPressed uses codeStep to choose between
 * going back from the code layout to the phone layout and leaving the screen. onActivityResult
 * fills the country field from a returned result.
 */
package com.norlanix.wifimanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.util.FontFactory;

import unnamed.ResetByMobileClickListener;
import unnamed.ResetByUserNameClickListener;
import unnamed.ResetFinishClickListener;
import unnamed.ResetPasswordCountryListener;

public class ResetPasswordActivity extends SherlockActivity {

	public EditText countryCodeText, userNameText, mobileNumberText;
	public LinearLayout phoneLayout, codeLayout;
	/**
	 * True while the code layout is shown in place of the phone layout. onBackPressed reads it and
	 * clears it, and nothing in this class sets it to true.
	 */
	public boolean codeStep = false;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 5000 is handled. On RESULT_OK the returned "code" extra gets a leading
		// plus, so "65" shows as "+65". A cancel or any other request code leaves the field as it
		// was.
		switch (requestCode) {
			case 5000:
				if (resultCode == RESULT_OK)
					countryCodeText.setText("+"+data.getStringExtra("code"));
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgotpassword);
		
		getSupportActionBar().setTitle(getResources().getString(R.string.title_forgotpassword));
		
		phoneLayout = ((LinearLayout)findViewById(R.id.forgotpassword_phonelayout));
		codeLayout  = ((LinearLayout)findViewById(R.id.forgotpassword_codelayout));
		userNameText = ((EditText)findViewById(R.id.forgotpassword_phone));
		mobileNumberText = ((EditText)findViewById(R.id.forgotpassword_verifycode));
		countryCodeText = ((EditText)findViewById(R.id.forgotpassword_country));
		TextView userNameErrorText = ((TextView)findViewById(R.id.forgotpassword_mobilelabel));
		TextView mobileErrorText = ((TextView)findViewById(R.id.forgotpassword_finish));
		Button mobileResetButton = ((Button)findViewById(R.id.forgotpassword_sendcode));
		Button userNameResetButton = ((Button)findViewById(R.id.forgotpassword_email));
		Button nextButton = ((Button)findViewById(R.id.settings_next));
		
		FontFactory.setFont(this, userNameText, "roboto_light");
		FontFactory.setFont(this, mobileNumberText, "roboto_light");
		FontFactory.setFont(this, countryCodeText, "roboto_light");
		FontFactory.setFont(this, userNameErrorText, "roboto_light");
		FontFactory.setFont(this, mobileErrorText, "roboto_light");
		FontFactory.setFont(this, mobileResetButton, "roboto_light");
		FontFactory.setFont(this, userNameResetButton, "roboto_light");
		FontFactory.setFont(this, countryCodeText, "roboto_light");
		FontFactory.setFont(this, ((TextView)findViewById(R.id.forgotpassword_ortext)), "roboto_bold");
		FontFactory.setFont(this, ((TextView)findViewById(R.id.forgotpassword_optext)), "roboto_light");
		
		countryCodeText.setOnClickListener(new ResetPasswordCountryListener(this));
		// Both reset paths get both error labels, so each listener also hides the other path's
		// error.
		mobileResetButton.setOnClickListener(new ResetByMobileClickListener(this, mobileErrorText, userNameErrorText));
		userNameResetButton.setOnClickListener(new ResetByUserNameClickListener(this, mobileErrorText, userNameErrorText));
		nextButton.setOnClickListener(new ResetFinishClickListener(this));
	}
	
	@Override
	public void onBackPressed() {
		// Back while codeStep is true stays on this screen. It shows the phone layout again, hides
		// the code layout, empties both entry fields and clears the flag, so the next Back
		// finishes normally through super.
		if (codeStep) {
			phoneLayout.setVisibility(View.VISIBLE);
			codeLayout.setVisibility(View.GONE);
			userNameText.setText("");
			mobileNumberText.setText("");
			codeStep = false;
		} else
			super.onBackPressed();
	}

}
