package com.norlanix.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account screens of a logged-in user: top-up, balance. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ScreenTestCase {

	@Before
	public void logInDemo() throws Exception {
		logIn("demo", "demo1234", "60123456789");
	}

	@Test
	public void topUpAVoucherThenSeeTheBalance() throws Exception {
		TopupAccountActivity topup = open(TopupAccountActivity.class);
		click(topup, R.id.button_topup);
		assertEquals("Please enter the voucher code.", text(topup, R.id.text_error));
		topup = topUp("EXPIRED50");
		assertEquals("The voucher code is not valid or was already used", text(topup, R.id.text_error));
		topup = topUp("VOUCHER100");
		assertEquals("100 points were added to your account", text(topup, R.id.text_status));
		assertEquals("View account balance", text(topup, R.id.button_topup));
		click(topup, R.id.button_topup);
		Activity balance = next(topup);
		assertEquals(AccountBalanceActivity.class, balance.getClass());
		await(() -> !text(balance, R.id.pointsTitleTextView).isEmpty());
		assertEquals("100", text(balance, R.id.pointsTitleTextView));
		ListView rows = balance.findViewById(R.id.listView);
		assertEquals(1, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("100", ((android.widget.TextView) row.findViewById(R.id.pointTextView)).getText().toString());
		click(balance, R.id.hideBalanceButton);
		assertEquals(Activity.RESULT_OK, shadowOf(balance).getResultCode());
	}
}
