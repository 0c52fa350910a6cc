/*
 * Drives RegisterActivity in Robolectric against the REST server that RestTestCase provides.
 * Before each test, open() builds the screen and waits until the area-of-interest list has its
 * four entries. fill() types a complete form and answers the country picker with dialling code 60,
 * and register() clicks the button. The tests check a full sign-up through ActivationActivity, the
 * form's per-field errors, and how refusals from the service reach the textError notice.
 */
package com.norlanix.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.RestTestCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.rest.RestServer;

/** The registration form against the REST stand-in: a new account, the form's checks, the service's refusals. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends RestTestCase {
	RegisterActivity activity;

	@Before
	public void open() throws Exception {
		activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		ListView interests = (ListView) activity.findViewById(R.id.areaOfInterest);
		// The adapter can still be null right after setup, so DeviceWiFi.runUntil pumps the app
		// for up to ten seconds; a timeout returns false and fails here instead of as a null
		// pointer on the next line.
		assertTrue(DeviceWiFi.runUntil(() -> interests.getAdapter() != null, 10000));
		assertEquals(4, interests.getAdapter().getCount());
	}

	void type(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	boolean shown(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** Fills a valid form; the dialling code comes back from the country picker. */
	void fill(String userName, String mobile) {
		type(R.id.username, userName);
		type(R.id.password, "secret12");
		type(R.id.reenterPassword, "secret12");
		type(R.id.name, "New User");
		activity.findViewById(R.id.premobilenumber).performClick();
		// Clicking the dialling-code field must start SelectCountryActivity for a result. The test
		// takes that intent and returns code 60 through receiveResult, so the form gets its prefix
		// without the picker ever being opened.
		ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(SelectCountryActivity.class.getName(), picker.intent.getComponent().getClassName());
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("code", "60"));
		type(R.id.mobilenumber, mobile);
		type(R.id.confirmmobilenumber, mobile);
		type(R.id.email, "new@example.com");
		((CheckBox) activity.findViewById(R.id.cbTerms)).setChecked(true);
	}

	void register() throws Exception {
		activity.findViewById(R.id.buttonRegister).performClick();
	}

	@Test
	public void registersWithTheSmsPin() throws Exception {
		// With prefix 60 and local number 0198765432, the number checked below is 60198765432, so
		// the leading 0 must be dropped when the prefix is joined.
		fill("newuser", "0198765432");
		ListView interests = (ListView) activity.findViewById(R.id.areaOfInterest);
		((CheckBox) interests.getAdapter().getView(1, null, interests).findViewById(R.id.cb)).setChecked(true);
		assertTrue(activity.areaOfInterestList.aoiList.get(1).isSelected);
		register();

		assertTrue(DeviceWiFi.runUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 10000));
		ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ActivationActivity.class.getName(), next.intent.getComponent().getClassName());
		// The activation is started for a result with request code 1000; the test fails if that
		// code changes.
		assertEquals(1000, next.requestCode);

		ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class, next.intent).setup().get();
		((EditText) activation.findViewById(R.id.codeEditText)).setText(RestServer.lastCodeSentTo("60198765432"));
		activation.findViewById(R.id.confirmButton).performClick();
		assertTrue(DeviceWiFi.runUntil(activation::isFinishing, 10000));
		assertEquals(Activity.RESULT_OK, shadowOf(activation).getResultCode());
		assertEquals("newuser", AppData.getDatabase().user.getUsername());
		assertEquals("60198765432", AppData.getDatabase().user.mobileNumber);

		// Handing the activation's OK back to the register screen must make that screen finish
		// with OK as well, which ends the sign-up flow.
		shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, null);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void formShowsOneErrorPerCheck() throws Exception {
		// An empty form shows only the general missing-details text in textError.
		register();
		assertTrue(shown(R.id.textError));
		assertEquals(activity.getString(R.string.registerErrorMissingDetails), ((TextView) activity.findViewById(R.id.textError)).getText().toString());

		// Each block refills a valid form and breaks one field, so the error that shows must come
		// from that field's check. fill() runs the country picker again every time.
		fill("newuser", "198765432");
		type(R.id.reenterPassword, "other");
		register();
		assertTrue(shown(R.id.errorReenterPassword));
		assertTrue(!shown(R.id.textError));

		fill("newuser", "198765432");
		// The only change from the accepted "New User" is a digit, and that alone must show
		// errorName.
		type(R.id.name, "User 2");
		register();
		assertTrue(shown(R.id.errorName));

		fill("newuser", "198765432");
		type(R.id.confirmmobilenumber, "198765433");
		register();
		assertTrue(shown(R.id.errorMobileNotMatch));

		// Four digits are too short and show errorMobile, while the nine-digit 198765432 used in
		// the other blocks passes.
		fill("newuser", "1987");
		register();
		assertTrue(shown(R.id.errorMobile));

		fill("newuser", "198765432");
		// An address without @ must show errorEmail.
		type(R.id.email, "new.example.com");
		register();
		assertTrue(shown(R.id.errorEmail));

		fill("newuser", "198765432");
		((CheckBox) activity.findViewById(R.id.cbTerms)).setChecked(false);
		register();
		assertTrue(shown(R.id.tncerror));
		// None of the failed submissions above may have started a screen for a result.
		assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult());
	}

	@Test
	public void refusalsShowInTheNotice() throws Exception {
		// The user name demo already exists on the server, so the refusal text must appear in
		// textError.
		fill("demo", "198765432");
		register();
		TextView notice = (TextView) activity.findViewById(R.id.textError);
		assertTrue(DeviceWiFi.runUntil(() -> notice.getVisibility() == View.VISIBLE, 10000));
		assertEquals("This user name is not available", notice.getText().toString());

		// A corporate code with a 4-digit code opens its verification, which hands a failure back as "error"
		fill("newuser", "198765432");
		type(R.id.corporate, "ACME");
		register();
		assertTrue(DeviceWiFi.runUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 10000));
		ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(CorporateVerificationActivity.class.getName(), next.intent.getComponent().getClassName());
		shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("error", "The 4-digit code is not valid"));
		// The condition never holds, so this only pumps the app for 100 ms, letting the returned
		// error be handled before the notice is read.
		DeviceWiFi.runUntil(() -> false, 100);
		assertEquals("The 4-digit code is not valid", notice.getText().toString());
		// An error result must leave the register screen open.
		assertTrue(!activity.isFinishing());
	}
}
