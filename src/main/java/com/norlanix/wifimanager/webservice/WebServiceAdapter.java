/*
 * Empty base implementation of the web-service callback contract: every IWebService method is
 * overridden with an empty body. A caller subclasses it, usually anonymously, and overrides only
 * the callbacks for the requests it sends; any result it does not override is discarded without
 * effect. Utils.pingServer takes this class rather than the interface and hands it to an
 * InternetChecker, so a connectivity check needs only OnCheckInternetResponse overridden.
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

/**
 * Concrete, not abstract, so an instance with no overrides is valid and simply ignores every
 * result.
 */
public class WebServiceAdapter implements IWebService {

	/**
	 * Doing nothing here means a failed request is silently dropped unless the subclass overrides
	 * OnError as well as the success callback it expects.
	 */
	@Override
	public void OnError(int responseCode, String responseStr) {

	}

	@Override
	public void OnLogin(LoginResponse response) {

	}

	@Override
	public void OnRegister(RegisterResponse response) {

	}

	@Override
	public void OnResetPassword(ResetPasswordResponse response) {

	}

	@Override
	public void OnVerifySMSPin(SMSVerificationResponse response) {

	}

	@Override
	public void OnResendSMSPin(int responseCode, String responseStr) {

	}

	@Override
	public void OnCheckUpdateVersion(CheckUpdateVersionResponse response) {

	}

	@Override
	public void OnUpdateUserProfile(boolean isSuccess, String message) {

	}

	@Override
	public void OnUpdateUserMobileNumber(boolean isSuccess, String message) {

	}

	@Override
	public void OnUpdateUserCreditCard(UpdateUserCreditCardResponse response) {

	}

	@Override
	public void OnGetUserProfile(GetUserProfileResponse response) {

	}

	@Override
	public void OnGetHotSpotLocationList(GetHotspotLocationListResponse response) {

	}

	@Override
	public void OnGetCorporateList(GetCorporateListResponse response) {

	}

	@Override
	public void OnGetAreaOfInterestList(GetAreaOfInterestListResponse response) {

	}

	@Override
	public void OnGetHotSpotList(GetHotspotListResponse response) {

	}

	@Override
	public void OnCheckAccountStatus(CheckAccountStatusResponse response) {

	}

	@Override
	public void OnGetCountryList(GetCountryListResponse response) {

	}

	/**
	 * This is the one to override when passing an instance to Utils.pingServer; it receives the
	 * online flag and the Context the check was started with.
	 */
	@Override
	public void OnCheckInternetResponse(boolean isOnline, Context appContext) {

	}

	@Override
	public void OnTopUpAccount(TopUpAccountResponse response) {

	}

	@Override
	public void OnGetAccountBalance(GetAccountBalanceResponse response) {

	}

	@Override
	public void OnAddNewCorporate(AddNewCorporateResponse response) {

	}

	@Override
	public void OnGetUserCorporatePlanList(GetUserCorporatePlanListResponse response) {

	}

	@Override
	public void OnUpdateUserCorporatePlan(UpdateUserCorporatePlanResponse response) {

	}

	@Override
	public void OnCheckCorporateStatus(CheckCorporateStatusResponse response) {

	}
}
