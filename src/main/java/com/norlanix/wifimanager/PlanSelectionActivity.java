/*
 * Fetches the signed-in user's corporate plans from the web service and shows them in a list, one
 * row per plan built by PlanAdapter. loadPlans shows a progress dialog and sends the stored
 * username and password with a CorporatePlanListCallback that holds this activity. The view fields
 * are public so that code holding the activity can reach them. Each row carries a
 * PlanItemClickListener for its own plan. Returning from the screen started with request code 505
 * reloads the list.
 */
package com.norlanix.wifimanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.GetUserCorporatePlanListRequest;
import com.norlanix.wifimanager.webservice.obj.Plan;

import java.util.ArrayList;

import unnamed.CorporatePlanListCallback;
import unnamed.PlanItemClickListener;
import unnamed.PlanSelectionDoneClickListener;

/**
 * Lists the user's corporate plans; tapping a plan selects it or, for a plan without balance,
 * opens the top-up screen.
 */
public class PlanSelectionActivity extends SherlockActivity {

	/**
	 * Replaced by a new dialog on every loadPlans call and kept in a field so code holding the
	 * activity can dismiss the current one.
	 */
	public ProgressionDialog progressDialog;
	public ListView planList;
	// Shown when there are plans: the hint above the list.
	public TextView hintText;
	// The list's container, hidden when there are no plans.
	public View listRoot;
	// Shown when there are no plans.
	public TextView noPlanText;
	public TextView headerText;
	// The Done button, shown only when coming from adding a corporate code.
	public Button doneButton;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 505 is handled, and its result code is not checked.
		switch (requestCode) {
		case 505:
			// The top-up screen always returns RESULT_CANCELED; the plans are read again since a
			// top-up may have changed them.
			loadPlans();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_selection);

		getSupportActionBar().setTitle(getResources().getString(R.string.plan_selection));

		planList = (ListView) findViewById(R.id.listView);
		hintText = (TextView) findViewById(R.id.messageTextView);
		listRoot = findViewById(R.id.listviewRoot);
		noPlanText = (TextView) findViewById(R.id.noPlanTextView);
		headerText = (TextView) findViewById(R.id.infoTextView);
		doneButton = (Button) findViewById(R.id.doneButton);

		doneButton.setOnClickListener(new PlanSelectionDoneClickListener(this));

		FontFactory.setFont(this, hintText, "roboto_light");
		FontFactory.setFont(this, noPlanText, "roboto_light");
		FontFactory.setFont(this, headerText, "roboto_light");
		FontFactory.setFont(this, doneButton, "roboto_light");

		loadPlans();
	}

	/**
	 * Each call starts a fresh request and shows a fresh progress dialog, so it serves both the
	 * first load from onCreate and the reload after a top-up.
	 */
	void loadPlans() {
		progressDialog = new ProgressionDialog(this);
		progressDialog.show();

		GetUserCorporatePlanListRequest request = new GetUserCorporatePlanListRequest();
		// The credentials come from the user record in AppData's database, which the application
		// object loads at start-up before any screen opens.
		request.userName = AppData.getDatabase().user.getUsername();
		request.userPassword = AppData.getDatabase().user.getPassword();
		WebService.getUserCorporatePlan(new CorporatePlanListCallback(this), request);
	}

	/**
	 * One row per plan: code, name, effective dates and status.
	 */
	public static class PlanAdapter extends ArrayAdapter<Plan> {

		final PlanSelectionActivity activity;
		private Context context;
		private ArrayList<Plan> plans;

		/**
		 * Static accessor so code that holds only the adapter, such as the row click listener that
		 * receives it, can reach the owning activity.
		 */
		public static PlanSelectionActivity getActivity(PlanAdapter adapter) {
			return adapter.activity;
		}

		public PlanAdapter(PlanSelectionActivity activity, Context context, int textViewResourceId,
				ArrayList<Plan> plans) {
			super(context, textViewResourceId, plans);
			this.activity = activity;
			this.context = context;
			this.plans = plans;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is ignored, so each row has its
			// own views and a listener bound to its own plan.
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.vw_item_plan, null);
			Plan plan = plans.get(position);

			TextView corpTextView = (TextView) view.findViewById(R.id.corpTextView);
			TextView corpNameTextView = (TextView) view.findViewById(R.id.corpNameTextView);
			TextView dateTextView = (TextView) view.findViewById(R.id.dateTextView);
			TextView statusTextView = (TextView) view.findViewById(R.id.statusTextView);

			corpTextView.setText(plan.corpCode);
			corpNameTextView.setText(plan.corpName);
			dateTextView.setText(plan.efftDate);
			statusTextView.setText(plan.statusName);

			// The code is bold and the other three fields light; FontFactory loads each typeface
			// once for all rows.
			FontFactory.setFont(activity, corpTextView, "roboto_bold");
			FontFactory.setFont(activity, corpNameTextView, "roboto_light");
			FontFactory.setFont(activity, dateTextView, "roboto_light");
			FontFactory.setFont(activity, statusTextView, "roboto_light");

			view.setOnClickListener(new PlanItemClickListener(this, plan));

			return view;
		}
	}
}
