package com.norlanix.wifimanager.engine;

import com.mellavan.network.common.NetManager;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.data.Constant;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import unnamed.HkAuthCallback;
import unnamed.ThAuthCallback;
import unnamed.TwWisprAuthCallback;

/**
 * Hotspot login: the Internet probe against the availability page, and the start of the login
 * variant that the hotspot's country uses (HK, TH, otherwise WISPr).
 */
public class AuthEngine {
	public static final String HK = "Hong Kong";
	public static final String TW = "Taiwan";
	public static final String TH = "Thailand";

	/**
	 * Starts the login at the hotspot; the result goes to engine.OnAuthenticate.
	 */
	public static void authenticate(HotspotSSID ssid, IAuthEngine engine) {
		// Both login variants send the hotspot credentials, not the account login.
		ArrayList<NameValuePair> postParams = new ArrayList<NameValuePair>();
		postParams.add(new BasicNameValuePair("UserName", AppData.getDatabase().user.getHotspotUsername()));
		postParams.add(new BasicNameValuePair("Password", AppData.getDatabase().user.getHotspotPassword()));

		// Country names compare ignoring case. A null countryName matches neither and falls
		// through to WISPr.
		if (HK.equalsIgnoreCase(ssid.countryName)) {
			// HK and WISPr first fetch the availability page; TH posts the credentials straight to
			// the hotspot's loginURL.
			NetManager.getHtml(Constant.CONST_SYS_AVAILABILITY_URL, new HkAuthCallback(engine, postParams, ssid));
		} else if (TH.equalsIgnoreCase(ssid.countryName)) {
			NetManager.postHtml(ssid.loginURL, postParams, new ThAuthCallback(engine));
		} else {
			NetManager.getHtml(Constant.CONST_SYS_AVAILABILITY_URL, new TwWisprAuthCallback(engine, ssid, postParams));
		}
	}

	/**
	 * True when the availability page answers with its success text, i.e. there is Internet and
	 * no portal in between. Blocks; never throws.
	 */
	public static boolean testRedirect() {
		// result[0] is always "0" or "1".
		return testRedirection()[0].equals("1");
	}

	/**
	 * [0] is "1" when there is Internet, else "0"; [1] is where the availability page redirects
	 * to, or null.
	 */
	public static String[] testRedirection() {
		// The defaults mean no Internet and no redirect. They stay that way if any step throws.
		String[] result = { "0", null };
		try {
			URL url = new URL(Constant.CONST_SYS_AVAILABILITY_URL);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Redirects are not followed, so a portal's Location header can be read.
			conn.setInstanceFollowRedirects(false);
			conn.setUseCaches(false);
			// 10 s to connect and 10 s for each read.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			int code = conn.getResponseCode();
			String location = conn.getHeaderField("Location");
			if (location != null) {
				// Resolved against the request URL, so a relative Location such as /login becomes
				// absolute.
				result[1] = new URL(url, location).toString();
			}
			// Status 400 and above puts the body in the error stream, which may be null.
			InputStream in = (code < 400) ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads until end of stream. A null stream leaves the body empty.
			for (int n; in != null && (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			conn.disconnect();
			// Both 200 and the success text are needed, so a portal answering 200 with its own
			// page fails.
			if (code == HttpURLConnection.HTTP_OK && body.toString("UTF-8").contains(Constant.CONST_SUCCESS)) {
				result[0] = "1";
			}
		} catch (Exception e) {
		}
		return result;
	}

	public static boolean isWispAccessGatewayPage(String html) {
		// A null html throws.
		return html.contains("WISPAccessGatewayParam");
	}
}
