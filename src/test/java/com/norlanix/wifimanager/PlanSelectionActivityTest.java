/*
 * Tests plan choice for a user who joins a corporate code through WebService before each test. The
 * screen fetches plans asynchronously, so DeviceWiFi.runUntil idles the main looper until the list
 * or a result appears. A confirmed plan leads to a success screen that restarts the app. A plan
 * without balance opens the top-up, and a failed reload afterwards shows in the header.
 */
package com.norlanix.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.RestTestCase;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateRequest;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateResponse;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Choosing a corporate plan against the REST stand-in, and its confirmation screen. */
@RunWith(RobolectricTestRunner.class)
public class PlanSelectionActivityTest extends RestTestCase {

	/** The demo user is signed in and has joined Acme, whose two plans it may choose. */
	@Before
	public void signIn() throws Exception {
		AppData.getDatabase().user.setUsername("demo");
		// The password kept for later calls is the one the login response returns, not the one
		// typed.
		AppData.getDatabase().user.setPassword(login("demo", "demo1234", "60123456789").userPassword);
		AddNewCorporateRequest join = new AddNewCorporateRequest();
		join.userName = "demo";
		join.userPassword = AppData.getDatabase().user.getPassword();
		join.corporateCode = "ACME";
		join.fourCcNo = "4321";
		// addNewCorporate answers through its adapter callback, so a latch holds the setup until
		// OnAddNewCorporate runs or ten seconds pass.
		CountDownLatch joined = new CountDownLatch(1);
		WebService.addNewCorporate(new WebServiceAdapter() {
			@Override
			public void OnAddNewCorporate(AddNewCorporateResponse response) {
				joined.countDown();
			}
		}, join);
		assertTrue(joined.await(10, TimeUnit.SECONDS));
	}

	@Test
	public void choosesAPlanAndRestartsFromTheConfirmation() throws Exception {
		PlanSelectionActivity activity = Robolectric.buildActivity(PlanSelectionActivity.class,
				new Intent().putExtra("fromError", true)).setup().get();
		ListView plans = (ListView) activity.findViewById(R.id.listView);
		assertTrue(DeviceWiFi.runUntil(() -> plans.getAdapter() != null, 10000));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.listviewRoot).getVisibility());
		// Opened with fromError, the list shows without the Done button; the second test, opened
		// with fromAddNewCorporate, finds Done visible.
		assertEquals(View.GONE, activity.findViewById(R.id.doneButton).getVisibility());
		// Three rows are listed; row 1 is the monthly plan chosen below.
		assertEquals(3, plans.getAdapter().getCount());

		View row = plans.getAdapter().getView(1, null, plans);
		assertEquals("Acme Monthly", ((TextView) row.findViewById(R.id.corpNameTextView)).getText().toString());
		row.performClick();
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The confirmed choice completes asynchronously; the screen then finishes with RESULT_OK
		// and starts the success screen.
		assertTrue(DeviceWiFi.runUntil(activity::isFinishing, 10000));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlanSelectionSuccessActivity.class.getName(), next.getComponent().getClassName());
		PlanSelectionSuccessActivity success = Robolectric.buildActivity(PlanSelectionSuccessActivity.class, next).setup().get();
		assertEquals("You are now on the Acme Monthly plan",
				((TextView) success.findViewById(R.id.messageTextView)).getText().toString());
		success.findViewById(R.id.reconnectButton).performClick();
		Intent restart = shadowOf(success).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
		// The restart must carry exactly these two flags, which clear the task so Back cannot
		// return to the plan screens; the success screen also finishes.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
		assertTrue(success.isFinishing());
	}

	@Test
	public void planWithoutBalanceOpensTopUpAndRefusalsShowInTheHeader() throws Exception {
		PlanSelectionActivity activity = Robolectric.buildActivity(PlanSelectionActivity.class,
				new Intent().putExtra("fromAddNewCorporate", true)).setup().get();
		ListView plans = (ListView) activity.findViewById(R.id.listView);
		assertTrue(DeviceWiFi.runUntil(() -> plans.getAdapter() != null, 10000));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.doneButton).getVisibility());

		// The points plan has no balance: it leads to the top-up screen
		plans.getAdapter().getView(0, null, plans).performClick();
		// Row 0 is a points plan with no balance, so it starts the top-up for a result.
		assertEquals(TopupAccountActivity.class.getName(),
				shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

		// Signed out meanwhile: the plans can't be read again after the top-up
		AppData.getDatabase().user.setPassword("expired");
		// The bad password makes the plan reload after the top-up fail, and the service's error
		// appears in the header, which runUntil waits to be shown.
		shadowOf(activity).receiveResult(new Intent(activity, TopupAccountActivity.class), Activity.RESULT_CANCELED, null);
		TextView header = (TextView) activity.findViewById(R.id.infoTextView);
		assertTrue(DeviceWiFi.runUntil(() -> header.getVisibility() == View.VISIBLE, 10000));
		assertEquals("Invalid user name or password", header.getText().toString());

		activity.findViewById(R.id.doneButton).performClick();
		// Done still ends the screen with RESULT_OK after the failed reload.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}
}
