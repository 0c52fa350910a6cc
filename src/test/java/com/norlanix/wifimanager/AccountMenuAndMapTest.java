/*
 * Checks two screens without any network. The account menu's first three buttons start their
 * screens plainly, and its mobile button starts its screen for a result. The map screen reads one
 * hotspot as JSON from the "data" extra and shows it as its title, its centre and its marker text.
 */
package com.norlanix.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norlanix.wifimanager.webservice.obj.HotspotLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The account menu's entries, and one hotspot shown on the map. */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuAndMapTest {

	@Test
	public void accountMenuOpensItsScreens() {
		ManageAccountActivity menu = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
		// The two arrays are read in step, so buttons[i] must start screens[i]; a new button needs
		// its screen at the same index.
		int[] buttons = { R.id.profileButton, R.id.cardButton, R.id.hotspotButton };
		Class<?>[] screens = { UpdateUserProfileActivity.class, UpdateCreditCardActivity.class, AvailableHotspotActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		menu.findViewById(R.id.mobileButton).performClick();
		ShadowActivity.IntentForResult mobile = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(UpdateMobileNumberActivity.class.getName(), mobile.intent.getComponent().getClassName());
		// The menu passes request code 1000 for the mobile screen, and the test pins that value.
		assertEquals(1000, mobile.requestCode);
	}

	@Test
	public void mapShowsTheLocationGiven() {
		HotspotLocation location = new HotspotLocation();
		location.siteName = "KL Sentral";
		location.gatewayName = "MY-WiFi";
		location.latitude = "3.1340";
		location.longitude = "101.6860";
		MapActivity map = Robolectric.buildActivity(MapActivity.class,
				new Intent().putExtra("data", new Gson().toJson(location))).setup().get();
		assertEquals("KL Sentral", map.getSupportActionBar().getTitle().toString());
		String shown = ((TextView) map.getFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
		// The latitude given as "3.1340" shows as 3.134, so the text is built from the parsed
		// number rather than the string as given.
		assertTrue(shown, shown.contains("Centre 3.134, 101.686"));
		assertTrue(shown, shown.contains("KL Sentral\nMY-WiFi\n3.134, 101.686"));
	}
}
