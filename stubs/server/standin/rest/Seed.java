// Stand-in for the REST service's stored data: the seed that RestServer loads at each start (edit here).
package standin.rest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.rest.RestServer.Account;
import standin.rest.RestServer.Corporate;
import standin.rest.RestServer.Store;

/**
 * Countries, areas of interest, hotspot SSIDs and locations, corporates with their 4-digit codes
 * and plans, vouchers, the app version and one ready user.
 */
class Seed
{
	static void load(Store s)
	{
		s.appVersion = "1.0.0";
		s.updateType = "R";

		country(s, "10", "Malaysia");
		country(s, "11", "Hong Kong");
		country(s, "12", "Taiwan");
		country(s, "13", "Thailand");

		aoi(s, "1", "Travel");
		aoi(s, "2", "Food");
		aoi(s, "3", "Shopping");
		aoi(s, "4", "Sports");

		// Hotspot login portals live on wifi-portal.example (the captive-portal stand-in, port 80)
		ssid(s, "1", "HK-Free-WiFi", "HK", "http://wifi-portal.example/hk/login", "11", "Hong Kong");
		ssid(s, "2", "iTaiwan", "TW", "http://wifi-portal.example/wispr/login", "12", "Taiwan");
		ssid(s, "3", "TH-WiFi", "TH", "http://wifi-portal.example/th/login", "13", "Thailand");
		ssid(s, "4", "MY-WiFi", "TW", "http://wifi-portal.example/wispr/login", "10", "Malaysia");

		location(s, "1", "Central Station", "22.2819", "114.1580", "11", "Hong Kong", "HK-Free-WiFi");
		location(s, "2", "Taipei Main Station", "25.0478", "121.5170", "12", "Taiwan", "iTaiwan");
		location(s, "3", "Siam Square", "13.7455", "100.5340", "13", "Thailand", "TH-WiFi");
		location(s, "4", "KL Sentral", "3.1340", "101.6860", "10", "Malaysia", "MY-WiFi");
		s.locationVersion = 1;

		// Time plans (planType 2), approval needed and points (planType 1), both kinds (3)
		Corporate acme = corporate(s, "ACME", "Acme Corporation", "4321", false, "2");
		acme.plan("101", "Acme Monthly", day(-30) + "-" + day(335));
		acme.plan("102", "Acme Open", day(-1) + "-~");
		Corporate beta = corporate(s, "BETA", "Beta Bank", "", true, "1");
		beta.plan("201", "Beta Unlimited", "Never Expire");
		Corporate gamma = corporate(s, "GAMMA", "Gamma Telecom", "8765", false, "3");
		gamma.plan("301", "Gamma Weekly", day(0) + "-" + day(7));

		voucher(s, "VOUCHER100", 100, day(365));
		voucher(s, "VOUCHER500", 500, day(365));
		voucher(s, "EXPIRED50", 50, day(-1));

		Account demo = new Account();
		demo.userName = "demo";
		demo.password = "demo1234";
		demo.fullName = "Demo User";
		demo.email = "demo@example.com";
		demo.mobile = "60123456789";
		demo.accountStatus = "1";
		demo.addrCountry = "10";
		demo.gender = "Male";
		s.add(demo);
	}

	static String day(int offset)
	{
		return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(System.currentTimeMillis() + offset * 86400000L));
	}

	static void country(Store s, String id, String name)
	{
		s.countries.add(RestServer.json("countryID", id, "countryName", name));
	}

	static void aoi(Store s, String id, String name)
	{
		s.aois.add(RestServer.json("aoiId", id, "aoiName", name));
	}

	static void ssid(Store s, String key, String ssid, String wisp, String loginURL, String countryID, String countryName)
	{
		s.ssids.add(RestServer.json("key", key, "SSID", ssid, "WISP", wisp, "IP", "", "loginURL", loginURL,
				"countryID", countryID, "countryName", countryName, "priority", key));
	}

	static void location(Store s, String key, String site, String lat, String lon, String countryID, String countryName, String gateway)
	{
		s.locations.add(RestServer.json("key", key, "siteName", site, "latitude", lat, "longitude", lon,
				"countryID", countryID, "countryName", countryName, "gatewayName", gateway));
	}

	static Corporate corporate(Store s, String code, String name, String fourCc, boolean approval, String planType)
	{
		Corporate c = new Corporate(code, name, fourCc, approval, planType);
		s.corporates.put(code, c);
		return c;
	}

	static void voucher(Store s, String code, int points, String expiry)
	{
		s.vouchers.put(code, RestServer.json("points", String.valueOf(points), "expiry", expiry, "used", "false"));
	}
}
