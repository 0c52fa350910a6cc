/*
 * Logs in through the login screen and checks what is stored for the user afterwards, as well as
 * the messages for a missing password and a wrong one.
 */
package com.norlanix.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norlanix.wifimanager.data.AppData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ScreenTestCase {

	@Test
	public void loginConfirmsTheOtherDeviceThenTheSmsPin() throws Exception {
		// The screen logIn ends on must be ActivatedActivity, and the stored user must be
		// registered under the name typed.
		Activity activated = logIn("demo", "demo1234", "60123456789");
		assertEquals(ActivatedActivity.class, activated.getClass());
		assertEquals("You are logged in.", text(activated, R.id.titleTextView));
		assertTrue(AppData.getDatabase().user.isRegistered);
		assertEquals("demo", AppData.getDatabase().user.getUsername());
	}

	@Test
	public void emptyFieldsAndAWrongPasswordAreShown() throws Exception {
		LoginActivity login = open(LoginActivity.class);
		type(login, R.id.txtUsername, "demo");
		// A missing password is caught on the screen at once; the wrong one needs the service, so
		// its message is awaited.
		click(login, R.id.btnLogin);
		assertEquals("Please enter your username and password.", text(login, R.id.txtLoginError));
		type(login, R.id.txtUsername, "demo");
		type(login, R.id.txtPassword, "wrong");
		click(login, R.id.btnLogin);
		await(() -> text(login, R.id.txtLoginError).equals("Invalid user name or password"));
	}
}
