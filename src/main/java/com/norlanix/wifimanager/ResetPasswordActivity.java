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

/**
 * Screen for resetting a password. It has a phone-entry step and a code-entry step, and these are
 * shown by toggling phoneLayout and codeLayout.
 */
public class ResetPasswordActivity extends SherlockActivity {

	public EditText countryCodeText, phoneNumberText, verificationCodeText;
	public LinearLayout phoneLayout, codeLayout;
	public boolean codeStep = false;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// Request code 5000 is the country picker result. Its "code" extra is shown with a
			// leading "+", so a returned code of 65 is displayed as "+65".
			case 5000:
				// A cancelled picker leaves the current country code text unchanged.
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
		phoneNumberText = ((EditText)findViewById(R.id.forgotpassword_phone));
		verificationCodeText = ((EditText)findViewById(R.id.forgotpassword_verifycode));
		countryCodeText = ((EditText)findViewById(R.id.forgotpassword_country));
		TextView okButton = ((TextView)findViewById(R.id.forgotpassword_mobilelabel));
		TextView okButton2 = ((TextView)findViewById(R.id.forgotpassword_finish));
		Button codeButton = ((Button)findViewById(R.id.forgotpassword_sendcode));
		Button emailButton = ((Button)findViewById(R.id.forgotpassword_email));
		Button nextButton = ((Button)findViewById(R.id.settings_next));
		
		FontFactory.setFont(this, phoneNumberText, "roboto_light");
		FontFactory.setFont(this, verificationCodeText, "roboto_light");
		FontFactory.setFont(this, countryCodeText, "roboto_light");
		FontFactory.setFont(this, okButton, "roboto_light");
		FontFactory.setFont(this, okButton2, "roboto_light");
		FontFactory.setFont(this, codeButton, "roboto_light");
		FontFactory.setFont(this, emailButton, "roboto_light");
		FontFactory.setFont(this, countryCodeText, "roboto_light");
		FontFactory.setFont(this, ((TextView)findViewById(R.id.forgotpassword_ortext)), "roboto_bold");
		FontFactory.setFont(this, ((TextView)findViewById(R.id.forgotpassword_optext)), "roboto_light");
		
		countryCodeText.setOnClickListener(new ResetPasswordCountryListener(this));
		// Both reset paths get the same two labels, so the listeners can update the same finish
		// and mobile labels whichever path was chosen.
		codeButton.setOnClickListener(new ResetByMobileClickListener(this, okButton2, okButton));
		emailButton.setOnClickListener(new ResetByUserNameClickListener(this, okButton2, okButton));
		nextButton.setOnClickListener(new ResetFinishClickListener(this));
	}
	
	@Override
	public void onBackPressed() {
		// While the code-entry step is showing, Back returns to the phone step instead of leaving
		// the screen. Both inputs are cleared so no stale number or code is carried over.
		if (codeStep) {
			phoneLayout.setVisibility(View.VISIBLE);
			codeLayout.setVisibility(View.GONE);
			phoneNumberText.setText("");
			verificationCodeText.setText("");
			codeStep = false;
		} else
			super.onBackPressed();
	}

}
