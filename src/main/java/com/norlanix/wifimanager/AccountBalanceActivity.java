/*
 * Shows the signed-in user's account balance. onCreate puts up a progress dialog, builds a balance
 * request from the stored username and password, and hands WebService.getAccountBalance a
 * BalanceCallback that holds every view it may need. The hide button starts hidden, and its click
 * listener and fonts are set only after the request is sent. BalanceAdapter renders one Balance
 * per row, with its points, expiry date and status name, and colours the status by its code.
 */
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
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import com.norlanix.wifimanager.webservice.obj.Balance;
import java.util.ArrayList;

public class AccountBalanceActivity extends SherlockActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_balance);
		
		getSupportActionBar().setTitle(getResources().getString(R.string.account_balance));
		
		final Button hideBalanceButton = (Button) findViewById(R.id.hideBalanceButton);
		
		final TextView pointsTitleTextView = (TextView) findViewById(R.id.pointsTitleTextView);
		final TextView balanceTextView = (TextView) findViewById(R.id.infoTextView);
		final ListView listView = (ListView) findViewById(R.id.listView);
		final View listHeaderView = findViewById(R.id.listviewRoot);
		final View balanceLayout = findViewById(R.id.balanceLayout);
		
		// The dialog is shown before the request goes out and is passed into the callback, so
		// closing it is left to that callback.
		final ProgressionDialog progressionDialog = new ProgressionDialog(this);
		progressionDialog.show();
		
		GetAccountBalanceRequest request = new GetAccountBalanceRequest();
		// Credentials come from the app database's current user, so a user record must already be
		// stored.
		request.userName = AppData.getDatabase().user.getUsername();
		request.userPassword = AppData.getDatabase().user.getPassword();
		
		WebService.getAccountBalance(new BalanceCallback(this, progressionDialog, pointsTitleTextView, listView, listHeaderView, balanceLayout, hideBalanceButton, balanceTextView), request);
		
		// Hidden at start; the callback also receives this button.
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

	/**
	 * Non-static inner class, so each adapter is bound to the enclosing activity, which it keeps
	 * in activity.
	 */
	public class BalanceAdapter extends ArrayAdapter<Balance> {
		final AccountBalanceActivity activity;
		private Context context;
		ArrayList<Balance> balances;

		/**
		 * The raw ArrayList goes to ArrayAdapter as its data and is also kept in balances, so both
		 * refer to the same list object.
		 */
		public BalanceAdapter(Context context, int textViewResourceId, ArrayList balances) {
			super(context, textViewResourceId, balances);
		
			this.activity = AccountBalanceActivity.this;
			this.context = context;
			this.balances = balances;
		}
	
		/**
		 * Inflates a fresh row on every call and does not reuse convertView; fonts are applied
		 * again to each new row.
		 */
		public View getView(int position, View convertView, final ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.list_balance, null);
		
			final Balance balance = balances.get(position);
		
			TextView pointTextView = (TextView) view.findViewById(R.id.pointTextView);
			TextView expiryTextView = (TextView) view.findViewById(R.id.expiryTextView);
			TextView statusTextView = (TextView) view.findViewById(R.id.statusTextView);
		
			pointTextView.setText(balance.point);
			expiryTextView.setText(balance.expiryDate);
			// Only the exact string "1" gives black text; any other code, such as "0", shows the
			// same status name in red.
			if (balance.statusCode.equals("1")) {
				statusTextView.setText(balance.statusName);
				statusTextView.setTextColor(Color.BLACK);
			} else {
				statusTextView.setText(balance.statusName);
				statusTextView.setTextColor(Color.RED);
			}
		
			FontFactory.setFont(context, statusTextView, "roboto_light");
			FontFactory.setFont(context, pointTextView, "roboto_light");
			FontFactory.setFont(context, expiryTextView, "roboto_light");
		
			return view;
		}
	}
}
