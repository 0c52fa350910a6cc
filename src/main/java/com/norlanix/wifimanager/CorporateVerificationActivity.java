/*
 * Shows the corporate verification screen and hands the entered code, together with the caller's
 * isAddNew flag, to SubmitCodeClickListener. A successful result from request 1000 is passed back
 * up to whoever started this screen.
 */
package com.norlanix.wifimanager;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.util.FontFactory;

import unnamed.SubmitCodeClickListener;

/**
 * This class handles the operation for corporate verification screen.
 *
 */
public class CorporateVerificationActivity extends SherlockActivity
{
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch(requestCode)
		{
			case 1000:
			{
				// Only success is forwarded. Any other result code leaves this screen open so a
				// code can be entered again.
				if (resultCode == RESULT_OK)
				{
					setResult(RESULT_OK);
					finish();
				}
				
				break;
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.corporate_verification);
		
		// set the title
		getSupportActionBar().setTitle(getResources().getString(R.string.corpverify_title));
		
		Button submitCodeButton = (Button)findViewById(R.id.btnClose);
		TextView errorHolder = (TextView)findViewById(R.id.txtError);
		EditText codeHolder = (EditText)findViewById(R.id.txtVerificationCode);
		
		// A missing extra reads as false, so callers that never set it cause false to be passed to
		// the listener.
		boolean isAddNew = getIntent().getBooleanExtra("isAddNew", false);
		submitCodeButton.setOnClickListener(new SubmitCodeClickListener(this, errorHolder, codeHolder, isAddNew));
		
		// set font.
		FontFactory.setFont(this, submitCodeButton, "roboto_light");
		FontFactory.setFont(this, errorHolder, "roboto_light");
		FontFactory.setFont(this, codeHolder, "roboto_light");
		FontFactory.setFont(this, (TextView)findViewById(R.id.txtTitle), "roboto_light");
	}
}
