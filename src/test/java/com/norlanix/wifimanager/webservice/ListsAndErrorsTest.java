/*
 * Covers the catalogue calls of WebService, the version check, how failures reach OnError, and the
 * canned replies of WebServiceDemo through the adapter classes. Each case uses call from
 * RestTestCase, so every assertion inspects the first callback reached as {name, arguments...}.
 * The failure cases show two kinds of OnError. Rejected credentials carry the server's message;
 * transport and parse failures carry 0 as first argument or a non-null third one.
 */
package com.norlanix.wifimanager.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusRequest;
import com.norlanix.wifimanager.webservice.obj.CheckCorporateStatusRequest;
import com.norlanix.wifimanager.webservice.obj.CheckUpdateVersionResponse;
import com.norlanix.wifimanager.webservice.obj.GetAreaOfInterestListResponse;
import com.norlanix.wifimanager.webservice.obj.GetCorporateListResponse;
import com.norlanix.wifimanager.webservice.obj.GetCountryListResponse;
import com.norlanix.wifimanager.webservice.obj.GetHotspotListRequest;
import com.norlanix.wifimanager.webservice.obj.GetHotspotListResponse;
import com.norlanix.wifimanager.webservice.obj.GetHotspotLocationListRequest;
import com.norlanix.wifimanager.webservice.obj.GetHotspotLocationListResponse;
import com.norlanix.wifimanager.webservice.obj.GetUserCorporatePlanListRequest;
import com.norlanix.wifimanager.webservice.obj.GetUserProfileRequest;
import com.norlanix.wifimanager.webservice.obj.SMSVerificationResponse;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.rest.RestServer;
import unnamed.AreaOfInterestListCallback;
import unnamed.CheckAccountStatusAdapter;
import unnamed.CorporateListCallback;
import unnamed.GetHotspotListAdapter;
import unnamed.GetUserProfileCallback;
import unnamed.RegisterAdapter;
import unnamed.ResendSmsPinAdapter;
import unnamed.UpdateUserCreditCardAdapter;
import unnamed.UpdateUserMobileNumberAdapter;
import unnamed.UpdateUserProfileAdapter;
import unnamed.VerifySmsPinAdapter;

/** The list calls, the version check, WebServiceDemo, and what the adapters do with failures. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndErrorsTest extends RestTestCase {

    @Test
    public void listsAndVersions() throws Exception {
        // The hotspot list needs no request fields set; its first SSID entry is in Hong Kong.
        GetHotspotListResponse ssids = (GetHotspotListResponse) call(cb -> WebService.getHotspotList(cb, new GetHotspotListRequest()))[1];
        assertEquals("Hong Kong", ssids.hotspotSSIDList.get(0).countryName);
        // Filtering locations by country "12" leaves a single entry, in Taiwan. The country list
        // has four entries, and the areas of interest begin with Travel.
        GetHotspotLocationListRequest where = new GetHotspotLocationListRequest();
        where.currentCountry = "12";
        GetHotspotLocationListResponse locations = (GetHotspotLocationListResponse) call(cb -> WebService.getHotspotLocationList(cb, where))[1];
        assertEquals(1, locations.hotspotLocationList.size());
        assertEquals("Taiwan", locations.hotspotLocationList.get(0).countryName);
        assertEquals(4, ((GetCountryListResponse) call(WebService::getCountryList)[1]).countryList.size());
        assertEquals("Travel", ((GetAreaOfInterestListResponse) call(WebService::getAreaOfInterestList)[1]).aoiList.get(0).aoiName);
        assertEquals("ACME", ((GetCorporateListResponse) call(WebService::getCorporateList)[1]).corporateList.get(0).corpCode);
        // checkUpdateVersion takes the app name first and the callback second, unlike the other
        // calls. The two known names get their own version strings, and any other name reaches
        // OnError.
        assertEquals("1.0.0", ((CheckUpdateVersionResponse) call(cb -> WebService.checkUpdateVersion("glink_android", cb))[1]).versionNo);
        assertEquals("1|4", ((CheckUpdateVersionResponse) call(cb -> WebService.checkUpdateVersion("hl", cb))[1]).versionNo);
        assertEquals("OnError", call(cb -> WebService.checkUpdateVersion("other", cb))[0]);
    }

    @Test
    public void rejectedCredentialsReachOnError() throws Exception {
        // All four requests share the user name demo and a password that login never issued, which
        // the server refuses.
        GetUserProfileRequest profile = new GetUserProfileRequest();
        CheckAccountStatusRequest account = new CheckAccountStatusRequest();
        CheckCorporateStatusRequest corporate = new CheckCorporateStatusRequest();
        GetUserCorporatePlanListRequest plans = new GetUserCorporatePlanListRequest();
        profile.userName = account.userName = corporate.userName = plans.userName = "demo";
        profile.userPassword = account.userPassword = corporate.userPassword = plans.userPassword = "stale-token";
        // Each lambda goes through its own call, so one that never answered fails on the
        // twenty-second wait rather than holding up the next.
        for (Consumer<IWebService> c : java.util.List.<Consumer<IWebService>>of(cb -> WebService.getUserProfile(cb, profile),
                cb -> WebService.checkAccountStatus(cb, account), cb -> WebService.checkCorporateStatus(cb, corporate),
                cb -> WebService.getUserCorporatePlan(cb, plans))) {
            Object[] r = call(c);
            assertEquals("OnError", r[0]);
            // The server's refusal text arrives as the third callback argument, the same for all
            // four calls.
            assertEquals("Invalid user name or password", r[2]);
        }
    }

    @Test
    public void transportAndParseFailuresReachOnError() throws Exception {
        // Only the path changes, so the request reaches the same server but an unknown route.
        // WebService.URL is static, and startServer resets it before the next test.
        WebService.URL = RestServer.baseUrl().replace("/cc_wifi_ws/", "/none/"); // answered 404 in HTML
        Object[] r = call(WebService::getCountryList);
        assertEquals("OnError", r[0]);
        // A body that cannot be read as the expected reply reaches OnError with 0 as its first
        // argument.
        assertEquals(0, r[1]);
        // With the server stopped the connection itself fails, yet the error still arrives through
        // OnError, with a non-null third argument.
        RestServer.stop();
        r = call(WebService::getAreaOfInterestList);
        assertEquals("OnError", r[0]);
        assertNotNull(r[2]);
    }

    @Test
    public void demoRepliesComeFromRawResources() throws Exception {
        // Each WebServiceDemo method takes an adapter from the unnamed package wrapping the
        // callback. Each assertion checks which IWebService method the canned reply reaches, or
        // what it carried.
        assertEquals("OnRegister", call(cb -> WebServiceDemo.register(new RegisterAdapter(cb)))[0]);
        assertEquals("OnGetAreaOfInterestList", call(cb -> WebServiceDemo.getAOIList(new AreaOfInterestListCallback(cb)))[0]);
        assertEquals("OnGetCorporateList", call(cb -> WebServiceDemo.getCorporateList(new CorporateListCallback(cb)))[0]);
        assertEquals("OnGetHotSpotList", call(cb -> WebServiceDemo.getHotspotList(new GetHotspotListAdapter(cb)))[0]);
        // checkHotspotList and verifySms each hand over a list of two SSIDs, resendSms reports 1,
        // and the two update calls report true.
        assertEquals(2, ((GetHotspotListResponse) call(cb -> WebServiceDemo.checkHotspotList(new GetHotspotListAdapter(cb)))[1]).hotspotSSIDList.size());
        assertEquals("OnGetUserProfile", call(cb -> WebServiceDemo.getUserProfile(new GetUserProfileCallback(cb)))[0]);
        assertEquals(1, call(cb -> WebServiceDemo.resendSms(new ResendSmsPinAdapter(cb)))[1]);
        assertEquals("OnUpdateUserCreditCard", call(cb -> WebServiceDemo.updateUserCreditCard(new UpdateUserCreditCardAdapter(cb)))[0]);
        assertEquals(true, call(cb -> WebServiceDemo.updateMobile(new UpdateUserMobileNumberAdapter(cb)))[1]);
        assertEquals(true, call(cb -> WebServiceDemo.updateProfile(new UpdateUserProfileAdapter(cb)))[1]);
        assertEquals(2, ((SMSVerificationResponse) call(cb -> WebServiceDemo.verifySms(new VerifySmsPinAdapter(cb)))[1]).hotspotSSIDList.size());
        assertEquals("OnCheckAccountStatus", call(cb -> WebServiceDemo.checkAccountStatus(new CheckAccountStatusAdapter(cb)))[0]);
    }
}
