package com.norlanix.wifimanager;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.webservice.obj.Balance;

import java.util.ArrayList;

/**
 * Builds one row per Balance, showing points, expiry date and a status coloured by status code.
 */
public class AccountBalanceActivity$BalanceAdapter extends ArrayAdapter<Balance> {
		final AccountBalanceActivity activity;
		private Context context;
		ArrayList<Balance> balances;

		public AccountBalanceActivity$BalanceAdapter(AccountBalanceActivity activity, Context context, int textViewResourceId, ArrayList balances) {
			super(context, textViewResourceId, balances);
			
			this.activity = activity;
			this.context = context;
			this.balances = balances;
		}
		
		/**
		 * A fresh row is inflated on every call and convertView is never reused, so each scroll
		 * step costs a full inflate.
		 */
		public View getView(int position, View convertView, final ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.list_balance, null);
			
			// Reads from the list passed to the constructor, which is the same list the base
			// ArrayAdapter holds.
			final Balance balance = (Balance) balances.get(position);
			
			TextView pointTextView = (TextView) view.findViewById(R.id.pointTextView);
			TextView expiryTextView = (TextView) view.findViewById(R.id.expiryTextView);
			TextView statusTextView = (TextView) view.findViewById(R.id.statusTextView);
			
			pointTextView.setText(balance.point);
			expiryTextView.setText(balance.expiryDate);
			// Only status code "1" is shown in black; any other code shows in red. A null
			// statusCode throws here.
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
