/*
 * Opens the sign-up screens one at a time with ScreenTestCase's helpers and plays a user through
 * them. The first test builds the RegisterRequest that the form would pass as JSON in the "data"
 * extra, enters a corporate code on CorporateVerificationActivity, and finishes on
 * ActivationActivity with the SMS PIN, including the resend countdown. The other tests check
 * ActivatedActivity's texts for each account status, password reset by user name or by mobile with
 * a picked country, and the terms screen's collapsible sections.
 */
package com.norlanix.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.obj.RegisterRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.rest.RestServer;

/** The screens of a new account: corporate code, SMS PIN, activation status. */
@RunWith(RobolectricTestRunner.class)
public class SignUpScreensTest extends ScreenTestCase {

	@Test
	public void corporateCodeThenSmsPinRegisters() throws Exception {
		RegisterRequest request = new RegisterRequest();
		request.userName = "alice";
		request.userPassword = "secret99";
		request.fullName = "Alice";
		request.mobileNumber = "60111222333";
		request.corporateCode = "ACME";
		// The stored user and the request carry the same mobile number, so whichever one the
		// activation title shows, it contains 60111222333.
		AppData.getDatabase().user.mobileNumber = request.mobileNumber;
		Activity verification = open(CorporateVerificationActivity.class,
				new Intent().putExtra("data", new Gson().toJson(request)));
		// An empty code is stopped on the screen with a fixed prompt. The check runs
		// synchronously, so no await is needed.
		click(verification, R.id.btnClose);
		assertEquals("Please enter your 4-character corporate code.", text(verification, R.id.txtError));
		// 0000 has the right length but the service refuses it, so the test waits for the error
		// text to arrive.
		type(verification, R.id.txtVerificationCode, "0000");
		click(verification, R.id.btnClose);
		await(() -> !text(verification, R.id.txtError).isEmpty());
		type(verification, R.id.txtVerificationCode, "4321");
		click(verification, R.id.btnClose);
		ActivationActivity activation = (ActivationActivity) next(verification);
		assertTrue(text(activation, R.id.titleTextView).contains("60111222333"));
		// The resend countdown starts at five minutes.
		assertEquals("You can ask for a new PIN in 5:00.", text(activation, R.id.messageTextView));

		click(activation, R.id.confirmButton);
		assertEquals("Please enter the PIN from the SMS.", text(activation, R.id.infoTextView));
		String first = RestServer.lastCodeSentTo("60111222333");
		click(activation, R.id.resendSmsButton); // ignored while counting down
		// Setting the countdown to 0:01 makes it run out within a second instead of five minutes;
		// the message text empties once it reaches zero.
		activation.countdownMinutes = 0;
		activation.countdownSeconds = 1;
		await(() -> text(activation, R.id.messageTextView).isEmpty());
		click(activation, R.id.resendSmsButton);
		await(() -> text(activation, R.id.infoTextView).equals("A new PIN has been sent."));
		type(activation, R.id.codeEditText, first); // the resent PIN replaced it
		click(activation, R.id.confirmButton);
		// Any info text means the old PIN was answered with an error, and the screen must not
		// finish.
		await(() -> !text(activation, R.id.infoTextView).isEmpty());
		assertFalse(activation.isFinishing());
		type(activation, R.id.codeEditText, RestServer.lastCodeSentTo("60111222333"));
		click(activation, R.id.confirmButton);
		await(activation::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activation).getResultCode());
		// A correct PIN marks the stored user as registered and keeps the user name from the
		// request.
		assertTrue(AppData.getDatabase().user.isRegistered);
		assertEquals("alice", AppData.getDatabase().user.getUsername());
	}

	@Test
	public void activationStatusScreens() throws Exception {
		// The isError extra overrides the account status. Without it, the title and message follow
		// accountStatus: 2 shows the waiting-for-approval text and 1 the success title.
		Activity error = open(ActivatedActivity.class, new Intent().putExtra("isError", true));
		assertEquals("Your account is not active", text(error, R.id.titleTextView));
		AppData.getDatabase().user.accountStatus = "2";
		Activity waiting = open(ActivatedActivity.class);
		assertEquals("Your registration is waiting for approval. You will be told by SMS once it is approved.",
				text(waiting, R.id.messageTextView));
		AppData.getDatabase().user.accountStatus = "1";
		assertEquals("Your registration was successful.", text(open(ActivatedActivity.class), R.id.titleTextView));
	}

	@Test
	public void resetPasswordByUserNameOrByMobileWithAPickedCountryCode() throws Exception {
		// Both paths check their input on the screen before any request, so an empty user name and
		// an empty mobile each show a prompt at once.
		ResetPasswordActivity reset = open(ResetPasswordActivity.class);
		click(reset, R.id.forgotpassword_email);
		assertEquals("Please enter your username.", text(reset, R.id.forgotpassword_mobilelabel));
		type(reset, R.id.forgotpassword_phone, "nobody");
		click(reset, R.id.forgotpassword_email);
		// An unknown user name is answered by the service, so the test waits for the reply text.
		await(() -> text(reset, R.id.forgotpassword_mobilelabel).equals("No account matches what you entered"));

		click(reset, R.id.forgotpassword_sendcode);
		assertEquals("Please enter your country code and mobile number.", text(reset, R.id.forgotpassword_finish));
		click(reset, R.id.forgotpassword_country);
		Activity picker = next(reset);
		// Filtering by "Mal" leaves a single row, Malaysia (+60). Clicking it sets the picker's
		// result, which returnTo hands back to the reset screen the way Android does on finish.
		type(picker, R.id.selectcountry_filter, "Mal");
		ListView countries = picker.findViewById(R.id.selectcountry_results);
		assertEquals(1, countries.getAdapter().getCount());
		assertEquals("Malaysia (+60)", ((TextView) countries.getAdapter().getView(0, null, countries)
				.findViewById(R.id.item_title)).getText().toString());
		countries.getAdapter().getView(0, null, countries).performClick();
		returnTo(reset, picker);
		assertEquals("+60", text(reset, R.id.forgotpassword_country));
		// Five digits are too short. Ten digits are accepted and joined with +60 as 60123456789,
		// dropping the leading 0.
		type(reset, R.id.forgotpassword_verifycode, "01234");
		click(reset, R.id.forgotpassword_sendcode);
		assertEquals("The mobile number is too short.", text(reset, R.id.forgotpassword_finish));
		type(reset, R.id.forgotpassword_verifycode, "0123456789");
		click(reset, R.id.forgotpassword_sendcode);
		await(() -> reset.findViewById(R.id.forgotpassword_codelayout).getVisibility() == View.VISIBLE);
		String temporary = RestServer.lastCodeSentTo("60123456789");
		// The code sent to the mobile acts as demo's password, so logging in with it must end on
		// ActivatedActivity.
		assertEquals(ActivatedActivity.class, logIn("demo", temporary, "60123456789").getClass());
	}

	@Test
	public void termsSectionsOpenAndClose() throws Exception {
		// Tapping a subtitle toggles its body: the first tap shows it and the second hides it, and
		// text() returns empty for a hidden view.
		Activity terms = open(TermAndConditionActivity.class);
		assertTrue(text(terms, R.id.termandcondition_text).startsWith("These terms apply"));
		click(terms, R.id.termandcondition_termssubtitle3);
		assertTrue(text(terms, R.id.termandcondition_termsbody3).startsWith("Your plan or your corporate plan"));
		click(terms, R.id.termandcondition_termssubtitle3);
		assertEquals("", text(terms, R.id.termandcondition_termsbody3));
		click(terms, R.id.termandcondition_fifthsubtitle);
		assertTrue(text(terms, R.id.termandcondition_fifthbody).startsWith("Questions?"));
	}
}
