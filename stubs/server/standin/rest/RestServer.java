// Stand-in for the hotspot WiFi REST service (POST .../cc_wifi_ws/rest2/user/<endpoint>, JSON) that WebService calls.
package standin.rest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * In-memory REST service on a loopback port. PINs and temporary passwords that it "sends" by SMS
 * go to stdout and to {@link #lastCodeSentTo(String)}.
 */
public class RestServer
{
	// Shared with the app's Security
	static final byte[] SALT = { (byte) 0xA9, (byte) 0x9B, (byte) 0xC8, (byte) 0x32, (byte) 0x56, (byte) 0x35, (byte) 0xE3, (byte) 0x03 };
	static final int ITERATIONS = 19;
	static final String HASH_SECRET = "wifimanager-android";
	static final String PATH = "/cc_wifi_ws/rest2/";
	static final long PIN_LIFETIME = 5 * 60 * 1000L;

	static HttpServer server;
	static Store store;
	static final SecureRandom random = new SecureRandom();

	public static void main(String[] args) throws IOException
	{
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
		System.out.println("REST stand-in at " + baseUrl());
	}

	/** Starts with a fresh seed on 127.0.0.1; port 0 picks a free one. Returns the port. */
	public static synchronized int start(int port) throws IOException
	{
		stop();
		store = new Store();
		Seed.load(store);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PATH + "user/", RestServer::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public static synchronized void stop()
	{
		if (server != null)
		{
			server.stop(0);
			server = null;
		}
	}

	/** The value for WebService.URL */
	public static String baseUrl()
	{
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	/** Whether a user holds these hotspot credentials (the captive-portal stand-in checks them) */
	public static synchronized boolean isHotspotAccount(String hotspotId, String hotspotPassword)
	{
		for (Account a : store.users.values())
		{
			if (!a.hotspotId.isEmpty() && a.hotspotId.equals(hotspotId) && a.hotspotPassword.equals(hotspotPassword))
			{
				return true;
			}
		}
		return false;
	}

	/** The last PIN or temporary password "sent" to a mobile number, or null */
	public static synchronized String lastCodeSentTo(String number)
	{
		return store.outbox.get(digits(number));
	}

	/** Publishes another app version, as the service's operator would */
	public static synchronized void publishAppVersion(String versionNo)
	{
		store.appVersion = versionNo;
	}

	static void handle(HttpExchange ex) throws IOException
	{
		String endpoint = ex.getRequestURI().getPath().substring((PATH + "user/").length());
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		JsonObject reply;
		try
		{
			JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
			synchronized (RestServer.class)
			{
				reply = dispatch(endpoint, parsed.getAsJsonObject());
			}
		}
		catch (Exception e)
		{
			reply = status("0", "Bad request: " + e.getMessage());
		}
		byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody())
		{
			os.write(out);
		}
	}

	static final List<String> HASHED = List.of("updateprofile", "updatemobilenumber", "updatecreditcard", "getprofile",
			"gethotspotlocationlist", "gethotspotlist", "checkaccountstatus", "topupaccount", "getaccountbalance",
			"addnewcorporate", "getusercorporateplan", "updateusercorporateplan", "checkcorporatestatus");

	static JsonObject dispatch(String endpoint, JsonObject q)
	{
		if (HASHED.contains(endpoint) && !hashKey().equals(str(q, "hash")))
		{
			return status("0", "Invalid request hash");
		}
		switch (endpoint)
		{
			case "checkupdateversion": return checkUpdateVersion(q);
			case "login": return login(q);
			case "resendsmspin": return resendSmsPin(q);
			case "register": return register(q);
			case "verifysmspin": return verifySmsPin(q);
			case "resetpassword": return resetPassword(q);
			case "gethotspotlist": return list("hotspotSSIDList", store.ssids);
			case "gethotspotlocationlist": return locations(q);
			case "getcountrylist": return list("countryList", store.countries);
			case "getaoilist": return list("aoiList", store.aois);
			case "getcorporatelist": return corporateList();
		}
		// The rest act for a signed-in user
		Account a = auth(q);
		if (a == null)
		{
			return status("0", "Invalid user name or password");
		}
		switch (endpoint)
		{
			case "checkaccountstatus": return with(status("1", "Account status"), "accountStatus", a.accountStatus);
			case "checkcorporatestatus": return corporateStatus(a);
			case "getprofile": return profile(a);
			case "updateprofile": return updateProfile(a, q);
			case "updatemobilenumber": return updateMobileNumber(a, q);
			case "updatecreditcard": return updateCreditCard(a, q);
			case "topupaccount": return topUp(a, q);
			case "getaccountbalance": return balance(a);
			case "addnewcorporate": return addCorporate(a, q);
			case "getusercorporateplan": return userPlans(a);
			case "updateusercorporateplan": return updatePlan(a, q);
		}
		return status("0", "Unknown endpoint " + endpoint);
	}

	// ---------------------------------------------------------------- endpoints

	static JsonObject checkUpdateVersion(JsonObject q)
	{
		String action = str(q, "action");
		if (action.equals("glink_android"))
		{
			return with(status("1", "Version"), "versionNo", store.appVersion, "updateType", store.updateType);
		}
		if (action.equals("hl"))
		{
			return with(status("1", "Version"), "versionNo", hlVersion(), "updateType", "");
		}
		return status("0", "Unknown action");
	}

	static JsonObject login(JsonObject q)
	{
		Account a = store.users.get(str(q, "userName"));
		if (a == null || !a.password.equals(pbe(Cipher.DECRYPT_MODE, str(q, "userPassword"), a.userName)))
		{
			return status("0", "Invalid user name or password");
		}
		if (a.accountStatus.equals("3"))
		{
			return status("0", "Your account is suspended");
		}
		switch (str(q, "action"))
		{
			case "1":
				return status("1", "Logging in here logs you out of your other device. Continue?");
			case "2":
				sendPin("login", a.mobile, a.userName, null);
				return with(status("1", "A PIN was sent to your mobile"), "mobileNumber", "+" + a.mobile);
			case "3":
				if (takePin("login", a.mobile, str(q, "pin")) == null)
				{
					return status("0", "Invalid or expired PIN");
				}
				return with(session(a, "Login successful"), "mobileNumber", "+" + a.mobile);
		}
		return status("0", "Unknown action");
	}

	static JsonObject resendSmsPin(JsonObject q)
	{
		String action = str(q, "action");
		if (action.equals("register"))
		{
			JsonObject bad = checkNewUser(q, str(q, "corpCode"));
			if (bad != null)
			{
				return bad;
			}
			sendPin("register", digits(str(q, "mobileNumber")), str(q, "userName"), str(q, "corpCode"));
			return status("1", "A PIN was sent to your mobile");
		}
		if (action.equals("updatemobileno"))
		{
			Account a = store.users.get(str(q, "userName"));
			String number = digits(str(q, "newMobileNumber"));
			if (a == null || !a.mobile.equals(digits(str(q, "mobileNumber"))))
			{
				return status("0", "The current mobile number does not match");
			}
			if (number.length() < 8 || byMobile(number) != null)
			{
				return status("0", "The new mobile number is not available");
			}
			sendPin("updatemobileno", number, a.userName, null);
			return status("1", "A PIN was sent to your new mobile");
		}
		return status("0", "Unknown action");
	}

	static JsonObject register(JsonObject q)
	{
		String mobile = digits(str(q, "mobileNumber"));
		String corp = str(q, "corporateCode");
		JsonObject bad = checkNewUser(q, corp);
		if (bad != null)
		{
			return status("0", str(bad, "message"));
		}
		Pin pin = store.pins.get("register|" + mobile);
		if (pin == null || !pin.user.equals(str(q, "userName")) || takePin("register", mobile, str(q, "pin")) == null)
		{
			return status("0", "Invalid or expired PIN");
		}
		Account a = new Account();
		a.userName = str(q, "userName");
		a.password = str(q, "userPassword");
		a.fullName = str(q, "fullName");
		a.email = str(q, "email");
		a.mobile = mobile;
		a.deviceId = str(q, "deviceId");
		a.simId = str(q, "simId");
		a.hiddenUserType = str(q, "hiddenUserType");
		a.age = str(q, "age");
		a.gender = str(q, "gender");
		a.aoiIds = ids(q);
		Corporate c = store.corporates.get(corp);
		a.accountStatus = (c != null && c.approval) ? "2" : "1";
		if (c != null)
		{
			a.corporates.put(c.code, c.approval ? "P" : "A");
		}
		store.add(a);
		return session(a, "Registration successful");
	}

	static JsonObject verifySmsPin(JsonObject q)
	{
		String mobile = digits(str(q, "mobileNumber"));
		for (String purpose : new String[] { "register", "login", "updatemobileno" })
		{
			Pin pin = store.pins.get(purpose + "|" + mobile);
			Account a = (pin == null) ? null : store.users.get(pin.user);
			if (a != null && takePin(purpose, mobile, str(q, "pin")) != null)
			{
				return session(a, "PIN verified");
			}
		}
		return status("0", "Invalid or expired PIN");
	}

	static JsonObject resetPassword(JsonObject q)
	{
		Account a = str(q, "action").equals("M") ? byMobile(digits(str(q, "mobileNumber"))) : store.users.get(str(q, "userName"));
		if (a == null)
		{
			return status("0", "No account matches what you entered");
		}
		a.password = code(8);
		a.token = null;
		send(a.mobile, a.password, "temporary password for " + a.userName);
		return status("1", "A temporary password was sent to your mobile");
	}

	static JsonObject locations(JsonObject q)
	{
		String country = str(q, "currentCountry");
		String keyword = str(q, "searchKeyword").toLowerCase(Locale.US);
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject l : store.locations)
		{
			if ((country.isEmpty() || country.equals(str(l, "countryID")))
					&& (str(l, "siteName") + "\n" + str(l, "gatewayName")).toLowerCase(Locale.US).contains(keyword))
			{
				found.add(l);
			}
		}
		return list("hotspotLocationList", found);
	}

	static JsonObject corporateList()
	{
		List<JsonObject> l = new ArrayList<>();
		for (Corporate c : store.corporates.values())
		{
			l.add(json("corpCode", c.code, "corpName", c.name));
		}
		return list("corporateList", l);
	}

	static JsonObject corporateStatus(Account a)
	{
		JsonObject r = planFields(a, status("1", "Active plan"));
		if (str(r, "corpCode").isEmpty() && points(a) == 0)
		{
			return status("5", "You have no active plan");
		}
		return r;
	}

	static JsonObject profile(Account a)
	{
		JsonObject r = with(status("1", "Profile"), "userName", a.userName, "fullName", a.fullName, "mobileNumber", "+" + a.mobile,
				"addrCity", a.addrCity, "addrCountry", a.addrCountry, "addrPostcode", a.addrPostcode, "addrState", a.addrState,
				"addrStreet1", a.addrStreet1, "addrStreet2", a.addrStreet2, "addrStreet3", a.addrStreet3, "email", a.email,
				"salutation", a.salutation, "hiddenUserType", a.hiddenUserType, "age", a.age, "gender", a.gender);
		JsonArray aois = new JsonArray();
		for (JsonObject aoi : store.aois)
		{
			if (a.aoiIds.contains(str(aoi, "aoiId")))
			{
				aois.add(aoi);
			}
		}
		r.add("areaInterest", aois);
		return r;
	}

	static JsonObject updateProfile(Account a, JsonObject q)
	{
		if (str(q, "fullName").trim().isEmpty() || !str(q, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
		{
			return status("0", "Please enter your name and a valid email address");
		}
		a.fullName = str(q, "fullName");
		a.email = str(q, "email");
		a.addrCity = str(q, "addrCity");
		a.addrCountry = str(q, "addrCountry");
		a.addrPostcode = str(q, "addrPostcode");
		a.addrState = str(q, "addrState");
		a.addrStreet1 = str(q, "addrStreet1");
		a.addrStreet2 = str(q, "addrStreet2");
		a.addrStreet3 = str(q, "addrStreet3");
		a.salutation = str(q, "salutation");
		a.age = str(q, "age");
		a.gender = str(q, "gender");
		a.aoiIds = ids(q);
		return status("1", "Your profile was updated");
	}

	static JsonObject updateMobileNumber(Account a, JsonObject q)
	{
		String number = digits(str(q, "newMobileNumber"));
		if (!a.mobile.equals(digits(str(q, "mobileNumber"))) || takePin("updatemobileno", number, str(q, "pin")) == null)
		{
			return status("0", "Invalid or expired PIN");
		}
		a.mobile = number;
		return status("1", "Your mobile number was updated");
	}

	static JsonObject updateCreditCard(Account a, JsonObject q)
	{
		String number = pbe(Cipher.DECRYPT_MODE, str(q, "ccNo"), a.publicKey);
		number = number == null ? null : number.replaceAll("[ -]", "");
		String expiry = pbe(Cipher.DECRYPT_MODE, str(q, "ccExpiryDate"), a.publicKey);
		String holder = pbe(Cipher.DECRYPT_MODE, str(q, "ccHolderName"), a.publicKey);
		if (number == null || expiry == null || holder == null || !luhn(number))
		{
			return status("0", "The card number is not valid");
		}
		try
		{
			SimpleDateFormat f = new SimpleDateFormat("MM/yyyy", Locale.US);
			f.setLenient(false);
			String now = f.format(new java.util.Date());
			if (f.parse(expiry).before(f.parse(now)))
			{
				return status("0", "The card has expired");
			}
		}
		catch (Exception e)
		{
			return status("0", "The expiry date is not valid");
		}
		a.card = str(q, "ccType") + " ************" + number.substring(number.length() - 4) + " " + expiry + " " + holder;
		if (a.accountStatus.equals("0"))
		{
			a.accountStatus = "1";
		}
		return with(status("1", "Your credit card was updated"), "accountStatus", a.accountStatus);
	}

	static JsonObject topUp(Account a, JsonObject q)
	{
		JsonObject v = store.vouchers.get(str(q, "voucherCode").trim().toUpperCase(Locale.US));
		if (v == null || str(v, "used").equals("true") || expired(str(v, "expiry")))
		{
			return status("0", "The voucher code is not valid or was already used");
		}
		v.addProperty("used", "true");
		a.balances.add(json("points", str(v, "points"), "expiry", str(v, "expiry")));
		return status("1", str(v, "points") + " points were added to your account");
	}

	static JsonObject balance(Account a)
	{
		Plan plan = activePlan(a);
		if (plan != null)
		{
			return with(status("6", "You are on the " + plan.name + " plan of " + plan.corp.name + " (" + plan.efftDate + ")"), "totalPoint", "0");
		}
		JsonArray list = new JsonArray();
		for (JsonObject b : a.balances)
		{
			boolean active = !expired(str(b, "expiry"));
			list.add(json("statusName", active ? "Active" : "Expired", "statusCode", active ? "1" : "2",
					"point", str(b, "points"), "expiryDate", str(b, "expiry")));
		}
		JsonObject r = with(status("1", "Balance"), "totalPoint", String.valueOf(points(a)));
		r.add("balanceList", list);
		return r;
	}

	static JsonObject addCorporate(Account a, JsonObject q)
	{
		Corporate c = store.corporates.get(str(q, "corporateCode").trim().toUpperCase(Locale.US));
		if (c == null || a.corporates.containsKey(c.code))
		{
			return status("0", c == null ? "Unknown corporate code" : "You have already joined this corporate");
		}
		if (!c.fourCc.isEmpty() && str(q, "fourCcNo").isEmpty())
		{
			return status("3", "Please enter the 4-digit code of " + c.name);
		}
		if (!c.fourCc.isEmpty() && !c.fourCc.equals(str(q, "fourCcNo")))
		{
			return status("0", "The 4-digit code is not valid");
		}
		a.corporates.put(c.code, c.approval ? "P" : "A");
		return with(status("1", "You have joined " + c.name), "corpStatus", c.approval ? "P" : "A", "planType", c.planType);
	}

	static JsonObject userPlans(Account a)
	{
		List<JsonObject> l = new ArrayList<>();
		int points = points(a);
		l.add(json("corpCode", "Points", "corpName", String.format(Locale.US, "Balance : %,d", points), "planId", "POINTS",
				"statusCode", points > 0 ? "1" : "4", "statusName", points > 0 ? "Available" : "Top up needed", "efftDate", ""));
		for (Map.Entry<String, String> m : a.corporates.entrySet())
		{
			for (Plan p : store.corporates.get(m.getKey()).plans)
			{
				boolean approved = m.getValue().equals("A");
				l.add(json("corpCode", p.corp.code, "corpName", p.name, "planId", p.id, "statusCode", approved ? "1" : "3",
						"statusName", p.id.equals(a.planId) ? "Active" : approved ? "Available" : "Pending approval", "efftDate", p.efftDate));
			}
		}
		return list("planList", l);
	}

	static JsonObject updatePlan(Account a, JsonObject q)
	{
		String id = str(q, "planId");
		if (id.equals("POINTS") && points(a) > 0)
		{
			a.planId = null;
			return status("1", "You are now using your points balance");
		}
		for (Corporate c : store.corporates.values())
		{
			for (Plan p : c.plans)
			{
				if (p.id.equals(id) && "A".equals(a.corporates.get(c.code)))
				{
					a.planId = id;
					return status("1", "You are now on the " + p.name + " plan");
				}
			}
		}
		return status("0", "This plan is not available to you");
	}

	// ---------------------------------------------------------------- state and rules

	/** The whole in-memory state */
	static class Store
	{
		String appVersion, updateType;
		int locationVersion;
		final List<JsonObject> countries = new ArrayList<>(), aois = new ArrayList<>(), ssids = new ArrayList<>(), locations = new ArrayList<>();
		final Map<String, Corporate> corporates = new LinkedHashMap<>();
		final Map<String, JsonObject> vouchers = new HashMap<>();
		final Map<String, Account> users = new HashMap<>();
		final Map<String, Pin> pins = new HashMap<>();
		final Map<String, String> outbox = new HashMap<>();

		void add(Account a)
		{
			users.put(a.userName, a);
		}
	}

	static class Account
	{
		String userName, password, token, fullName = "", email = "", mobile = "", deviceId = "", simId = "", hiddenUserType = "postpaid";
		String age = "0", gender = "", salutation = "", addrCity = "", addrCountry = "", addrPostcode = "", addrState = "";
		String addrStreet1 = "", addrStreet2 = "", addrStreet3 = "", card = "", planId;
		String accountStatus = "0", publicKey = code(12), hotspotId = "", hotspotPassword = code(8);
		List<String> aoiIds = new ArrayList<>();
		final Map<String, String> corporates = new LinkedHashMap<>();
		final List<JsonObject> balances = new ArrayList<>();
	}

	static class Corporate
	{
		final String code, name, fourCc, planType;
		final boolean approval;
		final List<Plan> plans = new ArrayList<>();

		Corporate(String code, String name, String fourCc, boolean approval, String planType)
		{
			this.code = code;
			this.name = name;
			this.fourCc = fourCc;
			this.approval = approval;
			this.planType = planType;
		}

		void plan(String id, String name, String efftDate)
		{
			Plan p = new Plan();
			p.corp = this;
			p.id = id;
			p.name = name;
			p.efftDate = efftDate;
			plans.add(p);
		}
	}

	static class Plan
	{
		Corporate corp;
		String id, name, efftDate;
	}

	static class Pin
	{
		String pin, user, corp;
		long expiresAt;
	}

	/** Credentials: the token issued at login or register, or the password encrypted with the user name */
	static Account auth(JsonObject q)
	{
		Account a = store.users.get(str(q, "userName"));
		String given = str(q, "userPassword");
		if (a == null || given.isEmpty() || !(given.equals(a.token) || a.password.equals(pbe(Cipher.DECRYPT_MODE, given, a.userName))))
		{
			return null;
		}
		return a;
	}

	/** The reply of a completed login or registration, issuing a fresh token */
	static JsonObject session(Account a, String message)
	{
		a.token = code(24);
		if (a.hotspotId.isEmpty())
		{
			a.hotspotId = a.userName + "@hotspot";
		}
		JsonObject r = with(status("1", message), "accountStatus", a.accountStatus, "userName", a.userName, "userPassword", a.token,
				"hotspotId", pbe(Cipher.ENCRYPT_MODE, a.hotspotId, a.publicKey),
				"hotspotPassword", pbe(Cipher.ENCRYPT_MODE, a.hotspotPassword, a.publicKey),
				"publicKey", a.publicKey, "hlVersionNo", hlVersion());
		r.add("hotspotSSIDList", array(store.ssids));
		r.add("hotspotLocationList", array(store.locations));
		return planFields(a, r);
	}

	/** corpCode, pointBalance, effStart and effEnd of the user's active plan, or of the points balance */
	static JsonObject planFields(Account a, JsonObject r)
	{
		Plan p = activePlan(a);
		if (p == null)
		{
			return with(r, "corpCode", "", "pointBalance", String.valueOf(points(a)), "effStart", "", "effEnd", "");
		}
		String[] range = p.efftDate.contains("-") ? p.efftDate.split("-") : new String[] { "", "" };
		return with(r, "corpCode", p.corp.code, "pointBalance", "", "effStart", range[0], "effEnd", range[1].equals("~") ? "" : range[1]);
	}

	static Plan activePlan(Account a)
	{
		for (Corporate c : store.corporates.values())
		{
			for (Plan p : c.plans)
			{
				if (p.id.equals(a.planId) && "A".equals(a.corporates.get(c.code)))
				{
					return p;
				}
			}
		}
		return null;
	}

	static int points(Account a)
	{
		int sum = 0;
		for (JsonObject b : a.balances)
		{
			sum += expired(str(b, "expiry")) ? 0 : Integer.parseInt(str(b, "points"));
		}
		return sum;
	}

	/** Checks a registration's user name, mobile number and corporate; null when all pass */
	static JsonObject checkNewUser(JsonObject q, String corp)
	{
		if (str(q, "userName").trim().isEmpty() || store.users.containsKey(str(q, "userName")))
		{
			return status("0", "This user name is not available");
		}
		if (digits(str(q, "mobileNumber")).length() < 8 || byMobile(digits(str(q, "mobileNumber"))) != null)
		{
			return status("0", "This mobile number is not available");
		}
		if (corp.isEmpty())
		{
			return null;
		}
		Corporate c = store.corporates.get(corp);
		if (c == null)
		{
			return status("0", "Unknown corporate code");
		}
		if (!c.fourCc.isEmpty() && str(q, "fourCcNo").isEmpty())
		{
			return status("3", "Please enter the 4-digit code of " + c.name);
		}
		if (!c.fourCc.equals(str(q, "fourCcNo")) && !c.fourCc.isEmpty())
		{
			return status("4", "The 4-digit code is not valid");
		}
		return null;
	}

	static void sendPin(String purpose, String number, String user, String corp)
	{
		Pin p = new Pin();
		p.pin = String.format("%06d", random.nextInt(1000000));
		p.user = user;
		p.corp = corp;
		p.expiresAt = System.currentTimeMillis() + PIN_LIFETIME;
		store.pins.put(purpose + "|" + number, p);
		send(number, p.pin, purpose + " PIN");
	}

	/** Removes and returns the pending PIN when it matches and has not expired */
	static Pin takePin(String purpose, String number, String pin)
	{
		Pin p = store.pins.get(purpose + "|" + number);
		if (p == null || !p.pin.equals(pin) || p.expiresAt < System.currentTimeMillis())
		{
			return null;
		}
		store.pins.remove(purpose + "|" + number);
		return p;
	}

	static void send(String number, String code, String what)
	{
		store.outbox.put(number, code);
		System.out.println("[REST stand-in] SMS to +" + number + ": " + what + " " + code);
	}

	static Account byMobile(String number)
	{
		for (Account a : store.users.values())
		{
			if (a.mobile.equals(number))
			{
				return a;
			}
		}
		return null;
	}

	static String hlVersion()
	{
		return store.locationVersion + "|" + store.locations.size();
	}

	static boolean expired(String ddMMyyyy)
	{
		try
		{
			return new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(ddMMyyyy).getTime() + 86400000L < System.currentTimeMillis();
		}
		catch (Exception e)
		{
			return true;
		}
	}

	static boolean luhn(String number)
	{
		if (!number.matches("[0-9]{13,19}"))
		{
			return false;
		}
		int sum = 0;
		for (int i = 0; i < number.length(); i++)
		{
			int d = number.charAt(number.length() - 1 - i) - '0';
			sum += (i % 2 == 1) ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
		}
		return sum % 10 == 0;
	}

	// ---------------------------------------------------------------- crypto and JSON helpers

	/** PBEWithMD5AndDES with the app's salt, Base64; null when the text does not decrypt */
	static String pbe(int mode, String text, String key)
	{
		try
		{
			Cipher c = Cipher.getInstance("PBEWithMD5AndDES");
			c.init(mode, SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(new PBEKeySpec(key.toCharArray())),
					new PBEParameterSpec(SALT, ITERATIONS));
			if (mode == Cipher.ENCRYPT_MODE)
			{
				return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
			}
			return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	static String hashKey()
	{
		try
		{
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(HASH_SECRET.getBytes(StandardCharsets.UTF_8)))
			{
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	static String code(int length)
	{
		String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++)
		{
			sb.append(chars.charAt(random.nextInt(chars.length())));
		}
		return sb.toString();
	}

	static String digits(String s)
	{
		return s == null ? "" : s.replaceAll("[^0-9]", "");
	}

	static List<String> ids(JsonObject q)
	{
		List<String> ids = new ArrayList<>();
		if (q.has("areaInterest") && q.get("areaInterest").isJsonArray())
		{
			for (JsonElement e : q.getAsJsonArray("areaInterest"))
			{
				ids.add(str(e.getAsJsonObject(), "aoiId"));
			}
		}
		return ids;
	}

	static String str(JsonObject o, String key)
	{
		JsonElement e = o.get(key);
		return (e == null || e.isJsonNull()) ? "" : e.getAsString();
	}

	static JsonObject json(String... pairs)
	{
		return with(new JsonObject(), pairs);
	}

	static JsonObject with(JsonObject o, String... pairs)
	{
		for (int i = 0; i < pairs.length; i += 2)
		{
			o.addProperty(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
		}
		return o;
	}

	static JsonObject status(String code, String message)
	{
		return json("statusCode", code, "message", message);
	}

	static JsonArray array(List<JsonObject> items)
	{
		JsonArray a = new JsonArray();
		items.forEach(a::add);
		return a;
	}

	static JsonObject list(String name, List<JsonObject> items)
	{
		JsonObject r = status("1", "OK");
		r.add(name, array(items));
		return r;
	}
}
