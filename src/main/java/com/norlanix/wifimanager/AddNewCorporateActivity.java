/*
 * Adds a corporate code to the user's account and then steers to the next screen. handleAction
 * checks the trimmed code and sends an add request with the stored credentials through
 * WebService.addNewCorporate, passing the request and a progress dialog to
 * AddNewCorporateCallback. The reply comes back through onActivityResult with request code 1000.
 * There corpStatus and planType decide the text and target of the two buttons, kept in buttonState
 * and resultState. The account balance and plan selection screens use request code 500, and
 * returning from either closes this activity; pressing back on the result view resets to input.
 */
package com.norlanix.wifimanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.gson.Gson;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateRequest;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateResponse;

import unnamed.AddCorporateClickListener;
import unnamed.AddNewCorporateCallback;
import unnamed.CorporateRetryClickListener;

public class AddNewCorporateActivity extends SherlockActivity {

	/**
	 * planButton is shown only for the reply that offers both plan selection and account balance;
	 * actionButton's text always matches buttonState.
	 */
	public Button planButton, actionButton;
	TextView headerTextView;
	public TextView messageTextView;
	public TextView errorTextView;
	
	EditText corporateCodeEditText;
	
	/**
	 * The code switches between these two: inputLayout while a code is entered, and resultLayout
	 * after a successful reply.
	 */
	public RelativeLayout inputLayout, resultLayout;
	
	/**
	 * Values stored in buttonState and resultState and passed to handleAction.
	 */
	public final int stateInitial = 0;
	public final int stateEntering = 1;
	public final int statePlanSelect = 2;
	public final int stateAccountBalance = 3;
	public final int stateFinished = 4;
	
	/**
	 * 0: Hide - Plan button hide
	 * 3: Account Balance - Plan button show
	 **/
	public int resultState = 1;
	
	/**
	 * 1: Add New Corporate
	 * 2: Plan Selection
	 * 3: Account Balance
	 * 4: Finish
	 **/
	public int buttonState = 1;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_new_corporate);
		
		getSupportActionBar().setTitle(getResources().getString(R.string.add_new_corporate));
		
		planButton = (Button) findViewById(R.id.planButton);
		actionButton = (Button) findViewById(R.id.actionButton);
		
		headerTextView = (TextView) findViewById(R.id.messageTextView);
		messageTextView = (TextView) findViewById(R.id.pointHeaderTextView);
		errorTextView = (TextView) findViewById(R.id.infoTextView);
		
		corporateCodeEditText = (EditText) findViewById(R.id.corporateCodeEditText);
		
		inputLayout = (RelativeLayout) findViewById(R.id.inputLayout);
		resultLayout = (RelativeLayout) findViewById(R.id.resultLayout);
		
		resultState = stateInitial;
		planButton.setVisibility(Button.GONE);
	
		buttonState = stateEntering;
		actionButton.setText(R.string.add_new_corporate_title);
		
		planButton.setOnClickListener(new AddCorporateClickListener(this));
		actionButton.setOnClickListener(new CorporateRetryClickListener(this));
		
		FontFactory.setFont(this, planButton, "roboto_light");
		FontFactory.setFont(this, actionButton, "roboto_light");
		FontFactory.setFont(this, errorTextView, "roboto_light");
		FontFactory.setFont(this, corporateCodeEditText, "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.titleTextView), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.messageTextView), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.pointHeaderTextView), "roboto_light");
	}
	
	/**
	 * Only stateEntering, stateAccountBalance, statePlanSelect and stateFinished act; stateInitial
	 * or any other value does nothing.
	 */
	public void handleAction(int state) {
		if (state == stateEntering) {
			// The trimmed text is written back so the field shows exactly what is sent; a code of
			// only spaces becomes empty and is rejected.
			corporateCodeEditText.setText(corporateCodeEditText.getText().toString().trim());
			
			if (corporateCodeEditText.getText().toString().equals("")) {
				errorTextView.setText(R.string.corporate_code_empty);
				errorTextView.setVisibility(View.VISIBLE);
			} else {
				errorTextView.setVisibility(View.GONE);
				
				AddNewCorporateRequest request = new AddNewCorporateRequest();
				request.corporateCode = corporateCodeEditText.getText().toString();
				request.userName = AppData.getDatabase().user.getUsername();
				request.userPassword = AppData.getDatabase().user.getPassword();
				
				// Created here and handed to the callback, which is left to close it.
				final ProgressionDialog progressDialog = new ProgressionDialog(this);
				progressDialog.show();
				
				WebService.addNewCorporate(new AddNewCorporateCallback(this, request, progressDialog), request);
			}
		} else if (state == stateAccountBalance) {
			Intent intent = new Intent(AddNewCorporateActivity.this, AccountBalanceActivity.class);
			intent.putExtra("fromAddNewCorporate", true);
			// Both follow-up screens use 500, so their return with any result code reaches the
			// finish branch of onActivityResult.
			startActivityForResult(intent, 500);
		} else if (state == statePlanSelect) {
			Intent intent = new Intent(AddNewCorporateActivity.this, PlanSelectionActivity.class);
			intent.putExtra("fromAddNewCorporate", true);
			startActivityForResult(intent, 500);
		} else if (state == stateFinished) {
			finish();
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Request code 1000 carries the add-corporate reply as JSON in the "response" extra, or a
		// failed verification's "error" extra; it is not started from this class.
		case 1000:
			// An "error" extra wins over a response; any result other than RESULT_OK leaves the
			// screen unchanged.
			if (resultCode == Activity.RESULT_OK && data.getStringExtra("error") != null) {
				errorTextView.setText(data.getStringExtra("error"));
				errorTextView.setVisibility(View.VISIBLE);
			} else if (resultCode == Activity.RESULT_OK) {
				AddNewCorporateResponse response = new Gson().fromJson(data.getStringExtra("response"), AddNewCorporateResponse.class);
				// corpStatus "P" is checked first, so that reply shows only Finish, whatever its
				// planType.
				if (response.corpStatus.equals("P")) {
					resultLayout.setVisibility(RelativeLayout.VISIBLE);
					inputLayout.setVisibility(RelativeLayout.GONE);
					
					messageTextView.setText(response.message);
					
					resultState = stateInitial;
					planButton.setVisibility(Button.GONE);
					
					buttonState = stateFinished;
					actionButton.setText(R.string.finish);
				} else if (response.planType.equals("1")) {
					resultLayout.setVisibility(RelativeLayout.VISIBLE);
					inputLayout.setVisibility(RelativeLayout.GONE);
					
					messageTextView.setText(response.message);
					
					resultState = stateInitial;
					planButton.setVisibility(Button.GONE);
					
					buttonState = stateAccountBalance;
					actionButton.setText(R.string.account_balance);
				} else if (response.planType.equals("2")) {
					resultLayout.setVisibility(RelativeLayout.VISIBLE);
					inputLayout.setVisibility(RelativeLayout.GONE);
					
					messageTextView.setText(response.message);
					
					resultState = stateInitial;
					planButton.setVisibility(Button.GONE);
					
					buttonState = statePlanSelect;
					actionButton.setText(R.string.plan_selection);
				} else {
					resultLayout.setVisibility(RelativeLayout.VISIBLE);
					inputLayout.setVisibility(RelativeLayout.GONE);
					
					messageTextView.setText(response.message);
					
					resultState = stateAccountBalance;
					planButton.setText(R.string.account_balance);
					planButton.setVisibility(Button.VISIBLE);
					
					buttonState = statePlanSelect;
					actionButton.setText(R.string.plan_selection);
				}
			}
			break;
		// Returning from the account balance or plan selection screen opened by handleAction
		// closes this screen too.
		case 500:
			finish();
			break;
		}
	}
	
	/**
	 * From the result view, back clears the code and returns to input with the starting button
	 * states instead of leaving the screen.
	 */
	public void onBackPressed() {
		if (resultLayout.getVisibility() == View.VISIBLE) {
			corporateCodeEditText.setText("");
			inputLayout.setVisibility(View.VISIBLE);

			resultLayout.setVisibility(View.GONE);

			resultState = stateInitial;
			planButton.setVisibility(Button.GONE);
			
			buttonState = stateEntering;
			actionButton.setText(R.string.add_new_corporate_title);
		} else {
			super.onBackPressed();
		}
	}

}
