/*
 * Sends the app's JSON-over-HTTPS requests, all as static calls that share one base URL and one
 * Context. Each request method follows the same path: append an endpoint to URL, stamp the
 * caller's request object with the device language and, for most account-bound endpoints, a hash
 * key from Security, log the URL, serialize the object with Gson and hand the body to
 * NetManager.postHtmlString together with a response handler that wraps the caller's IWebService.
 * init must run before any request that reads the language, because getLanguage dereferences the
 * stored Context. Results arrive later through the callback, not as return values.
 */
package com.norlanix.wifimanager.webservice;

import android.content.Context;

import com.google.gson.Gson;
import com.mellavan.network.common.NetManager;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateRequest;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusRequest;
import com.norlanix.wifimanager.webservice.obj.CheckCorporateStatusRequest;
import com.norlanix.wifimanager.webservice.obj.CheckUpdateVersionRequest;
import com.norlanix.wifimanager.webservice.obj.GetAccountBalanceRequest;
import com.norlanix.wifimanager.webservice.obj.GetAreaOfInterestListRequest;
import com.norlanix.wifimanager.webservice.obj.GetCountryListRequest;
import com.norlanix.wifimanager.webservice.obj.GetHotspotListRequest;
import com.norlanix.wifimanager.webservice.obj.GetHotspotLocationListRequest;
import com.norlanix.wifimanager.webservice.obj.GetUserCorporatePlanListRequest;
import com.norlanix.wifimanager.webservice.obj.GetUserProfileRequest;
import com.norlanix.wifimanager.webservice.obj.LoginRequest;
import com.norlanix.wifimanager.webservice.obj.RegisterRequest;
import com.norlanix.wifimanager.webservice.obj.ResendSMSRequest;
import com.norlanix.wifimanager.webservice.obj.ResetPasswordRequest;
import com.norlanix.wifimanager.webservice.obj.SMSVerificationRequest;
import com.norlanix.wifimanager.webservice.obj.TopUpAccountRequest;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCorporatePlanRequest;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCreditCardRequest;
import com.norlanix.wifimanager.webservice.obj.UpdateUserMobileNumberRequest;
import com.norlanix.wifimanager.webservice.obj.UpdateUserProfileRequest;

import unnamed.AreaOfInterestListCallback;
import unnamed.CheckAccountStatusAdapter;
import unnamed.CheckCorporateStatusAdapter;
import unnamed.CheckUpdateVersionAdapter;
import unnamed.CorporateListCallback;
import unnamed.GetAccountBalanceAdapter;
import unnamed.GetCountryListAdapter;
import unnamed.GetHotspotListAdapter;
import unnamed.GetUserCorporatePlanListAdapter;
import unnamed.GetUserProfileCallback;
import unnamed.HotspotLocationListCallback;
import unnamed.LoginAdapter;
import unnamed.RegisterAdapter;
import unnamed.ResendSmsPinAdapter;
import unnamed.ResetPasswordAdapter;
import unnamed.TopUpAccountAdapter;
import unnamed.UpdateUserCorporatePlanAdapter;
import unnamed.UpdateUserCreditCardAdapter;
import unnamed.UpdateUserMobileNumberAdapter;
import unnamed.UpdateUserProfileAdapter;
import unnamed.VerifySmsPinAdapter;
import unnamed.AddNewCorporateAdapter;

public class WebService {

	/**
	 * Base for every endpoint path below; it is public and not final, so assigning it redirects
	 * every request built after the change.
	 */
	public static String URL = "https://api.wifi-service.example/cc_wifi_ws/rest2/";
	/**
	 * Stays null until init runs; getLanguage reads it without a null check, so any call that
	 * stamps a language throws NullPointerException before init.
	 */
	private static Context appContext = null;

	/**
	 * Has to be called before the first request, for example at startup, since most request
	 * builders depend on the Context kept here.
	 */
	public static void init(Context context) {
		appContext = context;
	}

	/**
	 * Sets lang on the caller's own object before serializing it, so the field appears in the JSON
	 * body; the caller's object is left modified. login sends no hash key, as is also the case for
	 * register, resetPassword, verifySMSPin and resendSMSPin.
	 */
	public static void login(IWebService callBack, LoginRequest request) {
		String url = URL + "user/login";
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request login", "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new LoginAdapter(callBack));
	}

	public static void register(IWebService callBack, RegisterRequest request) {
		String url = URL + "user/register";
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request register",  "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new RegisterAdapter(callBack));
	}

	public static void resetPassword(IWebService callBack,
			ResetPasswordRequest request) {
		String url = URL + "user/resetpassword";
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request resetpassword", "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new ResetPasswordAdapter(callBack));
	}

	public static void verifySMSPin(IWebService callBack,
			SMSVerificationRequest request) {
		String url = URL + "user/verifysmspin";
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request verifySMSPin",  "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new VerifySmsPinAdapter(callBack));
	}

	public static void resendSMSPin(IWebService callBack,
			ResendSMSRequest request) {
		String url = URL + "user/resendsmspin";
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request resendSMSPin",  "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new ResendSmsPinAdapter(callBack));
	}

	public static void updateUserProfile(IWebService callBack,
			UpdateUserProfileRequest request) {
		String url = URL + "user/updateprofile";
		// Both hash and lang are written before toJson runs; setting them after serialization
		// would leave them out of the body that is sent.
		request.hash = Security.getHashKey();
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request updateUserProfile", "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new UpdateUserProfileAdapter(callBack));
	}

	public static void updateUserMobileNumber(IWebService callBack,
			UpdateUserMobileNumberRequest request) {
		String url = URL + "user/updatemobilenumber";
		request.hash = Security.getHashKey();
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request updateUserMobileNumber",  "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new UpdateUserMobileNumberAdapter(callBack));
	}

	public static void updateUserCreditCard(IWebService callBack,
			UpdateUserCreditCardRequest request) {
		String url = URL + "user/updatecreditcard";
		request.hash = Security.getHashKey();
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request updateUserCreditCard", "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new UpdateUserCreditCardAdapter(callBack));
	}

	public static void getUserProfile(IWebService callBack,
			GetUserProfileRequest request) {
		String url = URL + "user/getprofile";
		request.hash = Security.getHashKey();
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request getUserProfile", "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new GetUserProfileCallback(callBack));
	}

	public static void getHotspotLocationList(IWebService callBack,
			GetHotspotLocationListRequest request) {
		String url = URL + "user/gethotspotlocationlist";
		request.hash = Security.getHashKey();
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request getHotspotLocationList", "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new HotspotLocationListCallback(callBack));
	}

	/**
	 * Sends a literal empty JSON object, with no language or hash and no log entry, so unlike the
	 * other requests it does not depend on init.
	 */
	public static void getCorporateList(IWebService callBack) {
		String url = URL + "user/getcorporatelist";

		String request = "{}";

		NetManager.postHtmlString(url, request,
				new CorporateListCallback(callBack));
	}

	/**
	 * Builds its own request object, so the caller supplies only the callback; only the language
	 * is filled in.
	 */
	public static void getAreaOfInterestList(IWebService callBack) {
		String url = URL + "user/getaoilist";

		GetAreaOfInterestListRequest request = new GetAreaOfInterestListRequest();

		request.lang = getLanguage();

		// Logs the serialized body as well as the URL, as getCountryList and checkUpdateVersion
		// also do; the other requests log only the URL.
		AppData.getLog().write("WS-Request getAreaOfInterestList", "URL : " + url + "\n" + new Gson().toJson(request));
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new AreaOfInterestListCallback(callBack));
	}

	public static void getHotspotList(IWebService callBack,
			GetHotspotListRequest request) {
		String url = URL + "user/gethotspotlist";
		request.hash = Security.getHashKey();
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request getHotspotList", "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new GetHotspotListAdapter(callBack));
	}

	public static void checkAccountStatus(IWebService callBack,
			CheckAccountStatusRequest request) {
		String url = URL + "user/checkaccountstatus";
		request.hash = Security.getHashKey();
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request checkAccountStatus", "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new CheckAccountStatusAdapter(callBack));
	}

	/**
	 * Like getAreaOfInterestList, it needs no caller data and sends only the language.
	 */
	public static void getCountryList(IWebService callBack) {
		String url = URL + "user/getcountrylist";
		GetCountryListRequest request = new GetCountryListRequest();
		request.lang = getLanguage();

		AppData.getLog().write("WS-Request getCountryList", "URL : " + url + "\n" + new Gson().toJson(request));
		NetManager.postHtmlString(url, new Gson().toJson(request),
				new GetCountryListAdapter(callBack));
	}

	public static void topUpAccount(IWebService callBack, TopUpAccountRequest request) {
		String url = URL + "user/topupaccount";
		request.lang = getLanguage();
		request.hash = Security.getHashKey();

		AppData.getLog().write("WS-Request topupAccount", "URL : " + url);
		
		NetManager.postHtmlString(url, new Gson().toJson(request), new TopUpAccountAdapter(callBack));
	}

	public static void getAccountBalance(IWebService callBack, GetAccountBalanceRequest request) {
		String url = URL + "user/getaccountbalance";
		request.lang = getLanguage();
		request.hash = Security.getHashKey();

		AppData.getLog().write("WS-Request getaccountbalance", "URL : " + url);
		
		NetManager.postHtmlString(url, new Gson().toJson(request), new GetAccountBalanceAdapter(callBack));
	}

	public static void addNewCorporate(IWebService callBack, AddNewCorporateRequest request) {
		String url = URL + "user/addnewcorporate";
		request.lang = getLanguage();
		request.hash = Security.getHashKey();

		AppData.getLog().write("WS-Request addNewCorporate", "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request), new AddNewCorporateAdapter(callBack));
	}

	public static void getUserCorporatePlan(IWebService callBack, GetUserCorporatePlanListRequest request) {
		String url = URL + "user/getusercorporateplan";
		request.lang = getLanguage();
		request.hash = Security.getHashKey();

		AppData.getLog().write("WS-Request getUserCorporatePlanList", "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request), new GetUserCorporatePlanListAdapter(callBack));
	}

	public static void updateUserCorporatePlan(IWebService callBack, UpdateUserCorporatePlanRequest request) {
		String url = URL + "user/updateusercorporateplan";
		request.lang = getLanguage();
		request.hash = Security.getHashKey();

		AppData.getLog().write("WS-Request UpdateUserCorporatePlan", "URL : " + url);
		
		NetManager.postHtmlString(url, new Gson().toJson(request), new UpdateUserCorporatePlanAdapter(callBack));
	}

	public static void checkCorporateStatus(IWebService callBack, CheckCorporateStatusRequest request) {
		String url = URL + "user/checkcorporatestatus";
		request.lang = getLanguage();
		request.hash = Security.getHashKey();

		AppData.getLog().write("WS-Request checkCorporateStatus", "URL : " + url);
		NetManager.postHtmlString(url, new Gson().toJson(request), new CheckCorporateStatusAdapter(callBack));
	}

	/**
	 * The action string is copied into the request body unchanged, next to the language; no hash
	 * key is added.
	 */
	public static void checkUpdateVersion(String action, IWebService callBack) {
		String url = URL + "user/checkupdateversion";
		String request = "";
		CheckUpdateVersionRequest component = new CheckUpdateVersionRequest();
		component.lang = getLanguage();
		component.action = action;
		request = new Gson().toJson(component);
		
		AppData.getLog().write("WS-Request checkUpdateVersion", "URL : " + url + "\n" + new Gson().toJson(component));
		NetManager.postHtmlString(url, request, new CheckUpdateVersionAdapter(callBack));
	}

	/**
	 * @return true if the status code is "1" or "5"
	 */
	public static boolean isValidStatus(String status) {
		// Throws NullPointerException when status is null because equals is called on it; any
		// other value, such as "2" or "", yields false.
		return (status.equals("1") || status.equals("5"));
	}

	/**
	 * Maps the device locale to the language code the service gets, for example en_US gives "en",
	 * zh_HK gives "zh_TW", zh_SG gives "zh_CN" and fr_FR is passed on unchanged as "fr_FR".
	 */
	static String getLanguage() {
		String str;
		// A missing locale falls back to English.
		if (appContext.getResources().getConfiguration().locale == null) {
			str = "en";
		} else {
			 // The locale string has the form language_COUNTRY, for example "zh_HK", which is what
			 // the comparisons below match against.
			 str = appContext.getResources().getConfiguration().locale.toString().trim();
 
			// Any English variant such as en_GB collapses to plain "en", and an empty locale
			// string is treated as English too.
			if(str.equals("") || str.startsWith("en"))
			{
				str= "en"; 
			} else if(str.equals("zh_HK")){
				str= "zh_TW";
			} else if(str.equals("zh_SG")){
				str= "zh_CN";
			}
		}
		return str;
	}
}
