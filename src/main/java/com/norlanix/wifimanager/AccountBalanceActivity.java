package com.norlanix.wifimanager;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.GetAccountBalanceRequest;

import unnamed.BalanceCallback;
import unnamed.HideButtonClickListener;

/**
 * Shows the user's point balances, fetched from the web service once when the screen is created.
 */
public class AccountBalanceActivity extends SherlockActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_balance);
		
		getSupportActionBar().setTitle(getResources().getString(R.string.account_balance));
		
		final Button hideBalanceButton = (Button) findViewById(R.id.hideBalanceButton);
		
		final TextView pointsTitleTextView = (TextView) findViewById(R.id.pointsTitleTextView);
		final TextView balanceTextView = (TextView) findViewById(R.id.infoTextView);
		final ListView listView = (ListView) findViewById(R.id.listView);
		final View listHeaderView = (View) findViewById(R.id.listviewRoot);
		final View balanceLayout = (View) findViewById(R.id.balanceLayout);
		
		// The dialog is shown before the request starts; BalanceCallback receives it along with
		// the views it fills in.
		final ProgressionDialog progressionDialog = new ProgressionDialog(this);
		progressionDialog.show();
		
		GetAccountBalanceRequest request = new GetAccountBalanceRequest();
		request.userName = AppData.getDatabase().user.getUsername();
		request.userPassword = AppData.getDatabase().user.getPassword();
		
		// The request is asynchronous, so the views handed to the callback are filled in later,
		// after onCreate returns.
		WebService.getAccountBalance(new BalanceCallback(this, progressionDialog, pointsTitleTextView, listView, listHeaderView, balanceLayout, hideBalanceButton, balanceTextView), request);
		
		// Hidden until the balance arrives; BalanceCallback also receives this button.
		hideBalanceButton.setVisibility(View.GONE);
		
		hideBalanceButton.setOnClickListener(new HideButtonClickListener(this));
		
		FontFactory.setFont(this, hideBalanceButton, "roboto_light");
		FontFactory.setFont(this, balanceTextView, "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.titleTextView), "roboto_light");
		
		FontFactory.setFont(this, (TextView) findViewById(R.id.messageTextView), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.pointHeaderTextView), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.expiryHeaderTextView), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.typeHeaderTextView), "roboto_light");
	}
}
