package com.norlanix.wifimanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norlanix.wifimanager.webservice.RestTestCase;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.portal.Portal;
import standin.rest.RestServer;

/** Drives the screens as a user would, against the REST stand-in on a loopback port. */
public abstract class ScreenTestCase extends RestTestCase {

	/**
	 * The Portal is stopped after every test, so none carries into the next.
	 */
	@After
	public void stopPortal() {
		Portal.stop();
	}

	public static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	public static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Runs the app's threads and main looper until done, or fails after the timeout. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		// Every wait gets 20 s before the test fails.
		if (!DeviceWiFi.runUntil(done, 20000)) {
			throw new AssertionError("timed out");
		}
	}

	/** Waits for the screen that the activity starts, and opens it. */
	public static Activity next(Activity from) throws InterruptedException {
		// A screen that never starts fails with the name of the screen that should have started
		// it.
		Intent started = started(from, 20000);
		if (started == null) {
			throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
		}
		return open(classOf(started), started);
	}

	/** The intent of the next screen that the activity starts within the time, or null. */
	public static Intent started(Activity from, long timeoutMillis) throws InterruptedException {
		ShadowActivity shadow = shadowOf(from);
		// peek leaves the intent in place for the get below. With a timeout of 0 the loop body
		// never runs, so only an already recorded start is returned, or null.
		DeviceWiFi.runUntil(() -> shadow.peekNextStartedActivity() != null, timeoutMillis);
		return shadow.getNextStartedActivity();
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> classOf(Intent intent) {
		try {
			// A class that can't be loaded is a test failure.
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Hands the result of the screen that from started back to it, as Android does on finish. */
	static void returnTo(Activity from, Activity child) {
		// The child must have been opened with the intent that from started, as next does, because
		// receiveResult finds the request by that intent.
		shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	/** Waits for the app's alert dialog and presses its button (DialogInterface.BUTTON_*). */
	public static void answer(int button) throws InterruptedException {
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// The dialog is cleared, so the next answer waits for a new dialog instead of pressing
		// this one again.
		ShadowAlertDialog.reset();
	}

	/** Logs a stored user in from the login screen, with the PIN that the stand-in sent. */
	public static Activity logIn(String user, String password, String mobile) throws InterruptedException {
		LoginActivity login = open(LoginActivity.class);
		type(login, R.id.txtUsername, user);
		type(login, R.id.txtPassword, password);
		click(login, R.id.btnLogin);
		// Login first asks to confirm the other device. Yes leads to the SMS PIN screen.
		answer(DialogInterface.BUTTON_POSITIVE);
		Activity activation = next(login);
		// The PIN is whatever RestServer last sent to mobile, so mobile must be the account's
		// number.
		type(activation, R.id.codeEditText, RestServer.lastCodeSentTo(mobile));
		click(activation, R.id.confirmButton);
		return next(activation);
	}

	/** Tops the stored user's account up with a voucher; returns the screen with its result. */
	public static TopupAccountActivity topUp(String voucher) throws InterruptedException {
		TopupAccountActivity topup = open(TopupAccountActivity.class);
		type(topup, R.id.input_account_number, voucher);
		click(topup, R.id.button_topup);
		// The wait ends once either the status or the error line shows.
		await(() -> !text(topup, R.id.text_status).isEmpty() || !text(topup, R.id.text_error).isEmpty());
		return topup;
	}

	public static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	public static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	public static String text(Activity screen, int id) {
		TextView view = screen.findViewById(id);
		// Hidden views read as "", which lets a test check that a view is hidden.
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
	}

	/** The texts the screen shows, one visible TextView a line. */
	public static String shows(Activity screen) {
		StringBuilder out = new StringBuilder();
		collect(screen.getWindow().getDecorView(), out);
		return out.toString();
	}

	static void collect(View view, StringBuilder out) {
		// A hidden group hides its children, so the walk stops there.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
