/*
 * Callback contract for the app's web-service requests: each request method in WebService takes
 * one of these and passes it into the response handler it gives to NetManager. There is one method
 * per request kind, plus OnError, so a single implementation can serve many requests and react
 * only to the results it asked for. Most callbacks receive a parsed response object, while
 * OnResendSMSPin, OnUpdateUserProfile and OnUpdateUserMobileNumber receive a raw code or flag with
 * a message. OnCheckInternetResponse is the odd one out: it pairs with Utils.pingServer, which
 * runs an InternetChecker on its own thread, and it carries back the Context the check was started
 * with.
 */
package com.norlanix.wifimanager.webservice;

import android.content.Context;

import com.norlanix.wifimanager.webservice.obj.AddNewCorporateResponse;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusResponse;
import com.norlanix.wifimanager.webservice.obj.CheckCorporateStatusResponse;
import com.norlanix.wifimanager.webservice.obj.CheckUpdateVersionResponse;
import com.norlanix.wifimanager.webservice.obj.GetAccountBalanceResponse;
import com.norlanix.wifimanager.webservice.obj.GetAreaOfInterestListResponse;
import com.norlanix.wifimanager.webservice.obj.GetCorporateListResponse;
import com.norlanix.wifimanager.webservice.obj.GetCountryListResponse;
import com.norlanix.wifimanager.webservice.obj.GetHotspotListResponse;
import com.norlanix.wifimanager.webservice.obj.GetHotspotLocationListResponse;
import com.norlanix.wifimanager.webservice.obj.GetUserCorporatePlanListResponse;
import com.norlanix.wifimanager.webservice.obj.GetUserProfileResponse;
import com.norlanix.wifimanager.webservice.obj.LoginResponse;
import com.norlanix.wifimanager.webservice.obj.RegisterResponse;
import com.norlanix.wifimanager.webservice.obj.ResetPasswordResponse;
import com.norlanix.wifimanager.webservice.obj.SMSVerificationResponse;
import com.norlanix.wifimanager.webservice.obj.TopUpAccountResponse;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCorporatePlanResponse;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCreditCardResponse;

public interface IWebService {

	/**
	 * Takes a numeric code and the raw response text rather than a parsed object, so it can report
	 * failures of any request kind.
	 */
	public void OnError(int responseCode, String responseStr);

	public void OnLogin(LoginResponse response);

	public void OnRegister(RegisterResponse response);

	public void OnResetPassword(ResetPasswordResponse response);

	public void OnVerifySMSPin(SMSVerificationResponse response);

	public void OnResendSMSPin(int responseCode, String responseStr);

	public void OnCheckUpdateVersion(CheckUpdateVersionResponse response);

	public void OnUpdateUserProfile(boolean isSuccess, String message);

	public void OnUpdateUserMobileNumber(boolean isSuccess, String message);

	public void OnUpdateUserCreditCard(UpdateUserCreditCardResponse response);

	public void OnGetUserProfile(GetUserProfileResponse response);

	public void OnGetHotSpotLocationList(GetHotspotLocationListResponse response);

	public void OnGetCorporateList(GetCorporateListResponse response);

	public void OnGetAreaOfInterestList(GetAreaOfInterestListResponse response);

	public void OnGetHotSpotList(GetHotspotListResponse response);

	public void OnCheckAccountStatus(CheckAccountStatusResponse response);

	public void OnGetCountryList(GetCountryListResponse response);

	public void OnTopUpAccount(TopUpAccountResponse response);

	public void OnGetAccountBalance(GetAccountBalanceResponse response);

	public void OnAddNewCorporate(AddNewCorporateResponse response);

	public void OnGetUserCorporatePlanList(GetUserCorporatePlanListResponse response);

	public void OnUpdateUserCorporatePlan(UpdateUserCorporatePlanResponse response);

	public void OnCheckCorporateStatus(CheckCorporateStatusResponse response);

	/**
	 * Unlike the other callbacks this is not tied to a WebService request; it reports the result
	 * of the connectivity check started through Utils.pingServer.
	 */
	public void OnCheckInternetResponse(boolean isOnline, Context appContext);
}
