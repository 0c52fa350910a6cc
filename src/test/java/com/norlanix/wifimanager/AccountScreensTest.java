/*
 * Drives the account screens of a user who is logged in before every test. Each screen first gets
 * wrong input, and the test checks the message each check shows; then it gets the accepted input,
 * and the test checks what the service returns. RestServer supplies the answers and is stopped in
 * one test to show a load failure. Screens that load or submit asynchronously are read only after
 * await sees the expected text, while checks made on the screen itself are asserted at once.
 */
package com.norlanix.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.HotspotLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.rest.RestServer;

/** The account screens of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ScreenTestCase {

	@Before
	public void logInDemo() throws Exception {
		// The current mobile number later typed in the mobile test is "60" plus "0123456789",
		// which is this login's 60123456789.
		logIn("demo", "demo1234", "60123456789");
	}

	@Test
	public void topUpAVoucherThenSeeTheBalance() throws Exception {
		TopupAccountActivity topup = open(TopupAccountActivity.class);
		// An empty code is caught on the screen itself: its error is read at once, without
		// waiting.
		click(topup, R.id.button_topup);
		assertEquals("Please enter the voucher code.", text(topup, R.id.text_error));
		// EXPIRED50 is refused, while VOUCHER100 adds the 100 points that the balance screen shows
		// below.
		topup = topUp("EXPIRED50");
		assertEquals("The voucher code is not valid or was already used", text(topup, R.id.text_error));
		topup = topUp("VOUCHER100");
		assertEquals("100 points were added to your account", text(topup, R.id.text_status));
		// After a successful top-up, the same button opens the balance screen instead.
		assertEquals("View account balance", text(topup, R.id.button_topup));
		click(topup, R.id.button_topup);
		Activity balance = next(topup);
		assertEquals(AccountBalanceActivity.class, balance.getClass());
		// The balance arrives asynchronously, so the test waits for the points title before
		// reading it.
		await(() -> !text(balance, R.id.pointsTitleTextView).isEmpty());
		assertEquals("100", text(balance, R.id.pointsTitleTextView));
		ListView rows = balance.findViewById(R.id.listView);
		// One top-up gives one history row, holding the 100 points added.
		assertEquals(1, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("100", ((TextView) row.findViewById(R.id.pointTextView)).getText().toString());
		click(balance, R.id.hideBalanceButton);
		assertEquals(Activity.RESULT_OK, shadowOf(balance).getResultCode());
	}

	@Test
	public void balanceShowsWhyItCannotLoad() throws Exception {
		// With the service stopped, the balance screen cannot load; any reason in the info text
		// passes, whatever its wording.
		RestServer.stop();
		Activity balance = open(AccountBalanceActivity.class);
		await(() -> !text(balance, R.id.infoTextView).isEmpty());
	}

	@Test
	public void addCorporateCodesWithAndWithoutTheirFourDigitCode() throws Exception {
		AddNewCorporateActivity add = open(AddNewCorporateActivity.class);
		click(add, R.id.actionButton);
		assertEquals("Please enter the corporate code.", text(add, R.id.infoTextView));
		// NOPE is unknown to the service, while BETA joins at once without asking for a four-digit
		// code.
		type(add, R.id.corporateCodeEditText, "NOPE");
		click(add, R.id.actionButton);
		await(() -> text(add, R.id.infoTextView).equals("Unknown corporate code"));
		type(add, R.id.corporateCodeEditText, "BETA");
		click(add, R.id.actionButton);
		await(() -> text(add, R.id.pointHeaderTextView).equals("You have joined Beta Bank"));
		assertEquals("Finish", text(add, R.id.actionButton));
		// After Back on the joined screen, the form takes another code, and ACME then opens a
		// screen that asks for its four-digit code.
		add.onBackPressed();
		type(add, R.id.corporateCodeEditText, "ACME");
		click(add, R.id.actionButton);
		Activity failed = next(add);
		String service = WebService.URL;
		// Nothing is expected to listen on port 1 of the local host, so the verification fails and
		// the form should show a message containing "refused".
		WebService.URL = "http://127.0.0.1:1/"; // the verification cannot reach the service
		type(failed, R.id.txtVerificationCode, "4321");
		click(failed, R.id.btnClose);
		await(failed::isFinishing);
		returnTo(add, failed);
		assertTrue(text(add, R.id.infoTextView).contains("refused"));
		// The address is restored before the second attempt, which must reach the service to join.
		WebService.URL = service;
		click(add, R.id.actionButton);
		Activity verification = next(add);
		type(verification, R.id.txtVerificationCode, "4321");
		click(verification, R.id.btnClose);
		await(verification::isFinishing);
		returnTo(add, verification);
		assertEquals("You have joined Acme Corporation", text(add, R.id.pointHeaderTextView));
		// Once joined, the action button leads on to plan selection, with the fromAddNewCorporate
		// extra set to true.
		assertEquals("Plan selection", text(add, R.id.actionButton));
		click(add, R.id.actionButton);
		Intent plans = started(add, 0);
		assertEquals(PlanSelectionActivity.class.getName(), plans.getComponent().getClassName());
		assertTrue(plans.getBooleanExtra("fromAddNewCorporate", false));
	}

	@Test
	public void updateTheCreditCardAfterEachCheck() throws Exception {
		Activity card = open(UpdateCreditCardActivity.class);
		click(card, R.id.button_submit);
		assertEquals("Please fill in all card details.", text(card, R.id.text_error));
		// The card type is picked first, so the number is checked against that type.
		// 4111111111111112 fails, but the same digits ending in 1 and typed with spaces pass,
		// which leaves the name "A" as the next fault reported.
		click(card, R.id.img_visa);
		type(card, R.id.input_credit_card_number, "4111111111111112");
		type(card, R.id.input_full_name, "A");
		click(card, R.id.button_submit);
		assertEquals("The card number is not valid for this card type.", text(card, R.id.text_error_card_2));
		type(card, R.id.input_credit_card_number, "4111 1111 1111 1111"); // typed with spaces
		click(card, R.id.button_submit);
		assertEquals("Please enter the name on the card.", text(card, R.id.text_error_2));
		type(card, R.id.input_full_name, "Ann Lee");
		((Spinner) card.findViewById(R.id.spinner_credit_card_month)).setSelection(0);
		// With the month at position 0 and the default year, the card is expected to be past its
		// date; moving the year to position 1 lets the next submit go through.
		click(card, R.id.button_submit);
		assertEquals("The card has expired.", text(card, R.id.text_error_card_3));
		((Spinner) card.findViewById(R.id.spinner_credit_card_year)).setSelection(1);
		click(card, R.id.button_submit);
		await(() -> text(card, R.id.text_error).equals("Your credit card has been updated."));
	}

	@Test
	public void changeTheMobileNumberWithAnSmsPin() throws Exception {
		UpdateMobileNumberActivity mobile = open(UpdateMobileNumberActivity.class);
		click(mobile, R.id.button_submit);
		assertEquals("Please fill in all required details.", text(mobile, R.id.text_error));
		// The three country-code fields get "60" and the numbers follow without it, so "60" plus
		// the current "0123456789" matches the logged-in 60123456789.
		for (int id : new int[] { R.id.input_mobile_number, R.id.input_new_mobile_number, R.id.input_confirm_mobile_number }) {
			type(mobile, id, "60");
		}
		type(mobile, R.id.current_mobile_number_input, "0123456789");
		type(mobile, R.id.new_mobile_number_input, "0123");
		type(mobile, R.id.update_password_input, "0124");
		// A too-short new number and a mismatched confirmation are both reported by one submit,
		// each in its own error view.
		click(mobile, R.id.button_submit);
		assertEquals("The new mobile number is too short.", text(mobile, R.id.text_error_mobile_1));
		assertEquals("The new mobile numbers do not match.", text(mobile, R.id.text_error_mobile_2));
		type(mobile, R.id.new_mobile_number_input, "0123456789");
		type(mobile, R.id.update_password_input, "0123456789");
		click(mobile, R.id.button_submit);
		assertEquals("The new mobile number is the same as the current one.", text(mobile, R.id.text_error_mobile_2));
		type(mobile, R.id.new_mobile_number_input, "0198765432");
		type(mobile, R.id.update_password_input, "0198765432");
		click(mobile, R.id.button_submit);
		// The activation title shows 60198765432 for "60" and "0198765432", so the leading zero is
		// dropped when the two are joined.
		Activity activation = next(mobile);
		assertTrue(text(activation, R.id.titleTextView).contains("60198765432"));
		// The PIN is read back from what RestServer recorded as sent to that number.
		type(activation, R.id.codeEditText, RestServer.lastCodeSentTo("60198765432"));
		click(activation, R.id.confirmButton);
		await(activation::isFinishing);
		returnTo(mobile, activation);
		assertEquals("Your new mobile number is verified.", text(mobile, R.id.text_error));
	}

	@Test
	public void editTheProfileWithACountryFromTheService() throws Exception {
		UpdateUserProfileActivity profile = open(UpdateUserProfileActivity.class);
		// The profile loads from the service, so nothing is typed until the stored name appears.
		await(() -> text(profile, R.id.input_full_name).equals("Demo User"));
		type(profile, R.id.input_full_name, "");
		click(profile, R.id.button_submit);
		assertEquals("Please fill in all required details.", text(profile, R.id.text_error));
		type(profile, R.id.input_full_name, "R2D2");
		click(profile, R.id.button_submit);
		assertEquals("A name may not contain digits.", text(profile, R.id.text_error_2));
		type(profile, R.id.input_full_name, "Demo Person");
		type(profile, R.id.input_user_email, "demo@");
		click(profile, R.id.button_submit);
		assertEquals("Please enter a valid email address.", text(profile, R.id.text_error_3));
		type(profile, R.id.input_user_email, "demo@example.com");
		// A city made only of digits is refused.
		type(profile, R.id.input_city, "123");
		click(profile, R.id.button_submit);
		assertEquals("Please enter your city.", text(profile, R.id.text_error_4));
		type(profile, R.id.input_city, "Taipei");

		// The country is picked on a separate screen: filtering by "Tai" puts Taiwan first, and
		// returning puts it in the country field.
		click(profile, R.id.spinner_country_select);
		Activity picker = next(profile);
		type(picker, R.id.selectcountry_filter, "Tai");
		ListView countries = picker.findViewById(R.id.selectcountry_results);
		countries.getAdapter().getView(0, null, countries).performClick();
		returnTo(profile, picker);
		assertEquals("Taiwan", text(profile, R.id.spinner_country_select));
		ListView interests = (ListView) profile.findViewById(R.id.interest_select_listview);
		((CheckBox) interests.getAdapter().getView(1, null, interests).findViewById(R.id.cb)).setChecked(true);
		click(profile, R.id.button_submit);
		await(() -> text(profile, R.id.text_error).equals("Your profile has been updated."));

		// A fresh screen shows the saved name, country and interest, so each was stored, not only
		// kept on the first screen.
		UpdateUserProfileActivity again = open(UpdateUserProfileActivity.class);
		await(() -> text(again, R.id.input_full_name).equals("Demo Person"));
		assertEquals("Taiwan", text(again, R.id.spinner_country_select));
		ListView saved = (ListView) again.findViewById(R.id.interest_select_listview);
		assertTrue(((CheckBox) saved.getAdapter().getView(1, null, saved).findViewById(R.id.cb)).isChecked());
	}

	@Test
	public void browseAndSearchTheHotspotLocationsPageByPage() throws Exception {
		// Eleven locations without coordinates are added in the user's country 10; the count of 12
		// below means one more location is listed besides them.
		AppData.getDatabase().user.countryId = "10";
		for (int i = 1; i <= 11; i++) {
			HotspotLocation location = new HotspotLocation();
			location.siteName = "Mall " + i;
			location.gatewayName = "MY-WiFi";
			location.countryID = "10";
			location.latitude = location.longitude = "";
			AppData.getDatabase().location.add(location);
		}
		Activity hotspots = open(AvailableHotspotActivity.class);
		await(() -> !text(hotspots, R.id.pageTextView).isEmpty());
		// At ten rows a page, 12 locations make two pages: 10 rows on the first and 2 on the
		// second, the last of which is Mall 11.
		assertEquals("Page 1 of 2", text(hotspots, R.id.pageTextView));
		assertEquals("12", text(hotspots, R.id.locationCountTextView));
		ListView rows = hotspots.findViewById(R.id.listView);
		assertEquals(10, rows.getAdapter().getCount());
		click(hotspots, R.id.nextButton);
		assertEquals("Page 2 of 2", text(hotspots, R.id.pageTextView));
		assertEquals(2, rows.getAdapter().getCount());
		View last = rows.getAdapter().getView(1, null, rows);
		assertEquals("Mall 11", ((TextView) last.findViewById(R.id.buildingTextView)).getText().toString());
		// A row without coordinates hides its map button.
		assertEquals(View.GONE, last.findViewById(R.id.mapButton).getVisibility());
		click(hotspots, R.id.previousButton);
		assertEquals("Page 1 of 2", text(hotspots, R.id.pageTextView));

		// The padded, lower-case query is expected to find "KL Sentral", so surrounding spaces and
		// letter case must not matter.
		type(hotspots, R.id.searchEditText, " kl sent ");
		click(hotspots, R.id.searchButton);
		await(() -> rows.getAdapter().getCount() == 1);
		View kl = rows.getAdapter().getView(0, null, rows);
		assertEquals("KL Sentral", ((TextView) kl.findViewById(R.id.buildingTextView)).getText().toString());
		kl.findViewById(R.id.mapButton).performClick();
		Intent map = shadowOf(hotspots).getNextStartedActivity();
		assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
		// The map screen gets the location as JSON in its "data" extra, with the longitude as
		// given.
		assertTrue(map.getStringExtra("data").contains("101.6860"));
		type(hotspots, R.id.searchEditText, "nowhere");
		click(hotspots, R.id.searchButton);
		// A search with no match fills the empty-list text.
		await(() -> !text(hotspots, R.id.locationListEmptyTextView).isEmpty());
	}
}
