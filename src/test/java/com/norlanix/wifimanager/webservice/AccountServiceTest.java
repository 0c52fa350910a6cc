/*
 * Drives the account flows of WebService end to end against RestServer, reading back each SMS code
 * the server recorded for a number so the tests can answer PIN prompts. Every step goes through
 * call, which returns the callback reached as {method name, arguments...}. Index 0 tells success
 * from OnError, and index 1 holds the status or response. The registration test creates alice. The
 * other two tests expect a demo account with password demo1234 and mobile 60123456789 to exist
 * already.
 */
package com.norlanix.wifimanager.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.norlanix.wifimanager.data.User;
import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.webservice.obj.AreaOfInterestMin;
import com.norlanix.wifimanager.webservice.obj.GetUserProfileRequest;
import com.norlanix.wifimanager.webservice.obj.GetUserProfileResponse;
import com.norlanix.wifimanager.webservice.obj.LoginRequest;
import com.norlanix.wifimanager.webservice.obj.LoginResponse;
import com.norlanix.wifimanager.webservice.obj.RegisterRequest;
import com.norlanix.wifimanager.webservice.obj.RegisterResponse;
import com.norlanix.wifimanager.webservice.obj.ResendSMSRequest;
import com.norlanix.wifimanager.webservice.obj.ResetPasswordRequest;
import com.norlanix.wifimanager.webservice.obj.ResetPasswordResponse;
import com.norlanix.wifimanager.webservice.obj.SMSVerificationRequest;
import com.norlanix.wifimanager.webservice.obj.SMSVerificationResponse;
import com.norlanix.wifimanager.webservice.obj.UpdateUserMobileNumberRequest;
import com.norlanix.wifimanager.webservice.obj.UpdateUserProfileRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.rest.RestServer;

/** Register, login, PINs, password reset, profile and mobile number through WebService. */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest extends RestTestCase {

    /**
     * Registration with a corporate code is gated by a second code. With corpCode set but no
     * fourCcNo the resend reports 3, a wrong fourCcNo reports 4, and the matching one reports 1,
     * after which a PIN has been sent to the mobile number.
     */
    @Test
    public void registerWithCorporateCodeThenLogin() throws Exception {
        ResendSMSRequest resend = new ResendSMSRequest();
        resend.action = "register";
        resend.userName = "alice";
        resend.userPassword = "secret99";
        resend.mobileNumber = "+60111222333";
        resend.corpCode = "ACME";
        // r[1] is the first argument the callback received, here the integer status of the resend.
        Object[] r = call(cb -> WebService.resendSMSPin(cb, resend));
        assertEquals(3, r[1]); // the 4-digit code is asked for
        resend.fourCcNo = "0000";
        assertEquals(4, call(cb -> WebService.resendSMSPin(cb, resend))[1]);
        resend.fourCcNo = "4321";
        assertEquals(1, call(cb -> WebService.resendSMSPin(cb, resend))[1]);

        RegisterRequest reg = new RegisterRequest();
        reg.userName = "alice";
        reg.userPassword = "secret99";
        reg.fullName = "Alice";
        reg.mobileNumber = "+60111222333";
        reg.corporateCode = "ACME";
        reg.fourCcNo = "4321";
        // Picks a PIN that cannot match the one sent: if the last code was "000000" the guess is
        // "111111", otherwise "000000", so this register must reach OnError. Codes are looked up
        // under the number's digits alone, without the plus sign.
        reg.pin = "000000".equals(RestServer.lastCodeSentTo("60111222333")) ? "111111" : "000000";
        assertEquals("OnError", call(cb -> WebService.register(cb, reg))[0]);
        // The correct PIN turns the same request into a successful registration whose response
        // carries account status "1" and four hotspot SSIDs.
        reg.pin = RestServer.lastCodeSentTo("60111222333");
        RegisterResponse registered = (RegisterResponse) call(cb -> WebService.register(cb, reg))[1];
        assertEquals("1", registered.accountStatus);
        assertEquals(4, registered.hotspotSSIDList.size());
        User user = new User();
        user.publicKey = registered.publicKey;
        // The hotspotId from the response, passed through setHotspotUsername, reads back as
        // alice@hotspot.
        user.setHotspotUsername(registered.hotspotId);
        assertEquals("alice@hotspot", user.getHotspotUsername());

        LoginRequest wrong = new LoginRequest();
        wrong.userName = "alice";
        // Login requests carry the password encrypted with the user name as second argument. A
        // wrong password under action "1" still arrives as a response, with statusCode "0", rather
        // than as OnError.
        wrong.userPassword = Security.encrypt("nope", "alice");
        wrong.action = "1";
        assertEquals("0", ((LoginResponse) call(cb -> WebService.login(cb, wrong))[1]).statusCode);
        // The helper's final step returns the session whose userPassword later authenticated calls
        // use in place of the plain password.
        LoginResponse session = login("alice", "secret99", "60111222333");
        assertEquals("1", session.statusCode);
        assertEquals("+60111222333", session.mobileNumber);
        assertEquals("0", session.pointBalance);
        assertEquals("", session.corpCode);
        // The password in the login reply differs from the one register returned, so later calls
        // must take it from the session.
        assertNotEquals(registered.userPassword, session.userPassword);
    }

    @Test
    public void resetPasswordAndVerifyPin() throws Exception {
        // Reset by mobile (action "M") accepts a number written with spaces and a dash and sends a
        // temporary code, which is read back under the digits 60123456789. Reset by user name
        // (action "U") for an unknown name gives statusCode "0".
        ResetPasswordRequest reset = new ResetPasswordRequest();
        reset.action = "M";
        reset.mobileNumber = "+60 12-345 6789";
        assertEquals("1", ((ResetPasswordResponse) call(cb -> WebService.resetPassword(cb, reset))[1]).statusCode);
        String temporary = RestServer.lastCodeSentTo("60123456789");
        reset.action = "U";
        reset.userName = "nobody";
        assertEquals("0", ((ResetPasswordResponse) call(cb -> WebService.resetPassword(cb, reset))[1]).statusCode);

        LoginRequest login = new LoginRequest();
        login.userName = "demo";
        // The temporary code works as the demo user's password, encrypted the same way as a normal
        // one, under login action "2".
        login.userPassword = Security.encrypt(temporary, "demo");
        login.action = "2";
        assertEquals("1", ((LoginResponse) call(cb -> WebService.login(cb, login))[1]).statusCode);
        SMSVerificationRequest verify = new SMSVerificationRequest();
        verify.mobileNumber = "+60123456789";
        // A malformed PIN sends verifySMSPin to OnError instead of to a response with a failing
        // status.
        verify.pin = "x";
        assertEquals("OnError", call(cb -> WebService.verifySMSPin(cb, verify))[0]);
        // The code is read again here rather than reusing temporary, because lastCodeSentTo
        // returns whichever code was recorded last for the number.
        verify.pin = RestServer.lastCodeSentTo("60123456789");
        SMSVerificationResponse verified = (SMSVerificationResponse) call(cb -> WebService.verifySMSPin(cb, verify))[1];
        // The verified PIN was matched by mobile number alone, yet the reply names demo and lists
        // four SSIDs.
        assertEquals("demo", verified.userName);
        assertEquals(4, verified.hotspotSSIDList.size());
    }

    @Test
    public void profileAndMobileNumberUpdates() throws Exception {
        LoginResponse session = login("demo", "demo1234", "60123456789");
        UpdateUserProfileRequest update = new UpdateUserProfileRequest();
        update.userName = "demo";
        update.userPassword = session.userPassword;
        update.fullName = "Demo Two";
        // With email "bad-address" updateUserProfile reports false. The same request with a valid
        // email, country "12" and area of interest "2" then reports true.
        update.email = "bad-address";
        Object[] r = call(cb -> WebService.updateUserProfile(cb, update));
        assertFalse((Boolean) r[1]);
        update.email = "two@example.com";
        update.addrCountry = "12";
        update.areaInterest.add(new AreaOfInterestMin("2"));
        assertEquals(true, call(cb -> WebService.updateUserProfile(cb, update))[1]);

        ResendSMSRequest resend = new ResendSMSRequest();
        // Action "updatemobileno" sends the PIN to the new number, which is why the code is read
        // back from 60199998888 and not from the current number.
        resend.action = "updatemobileno";
        resend.userName = "demo";
        resend.mobileNumber = "+60123456789";
        resend.newMobileNumber = "+60199998888";
        assertEquals(1, call(cb -> WebService.resendSMSPin(cb, resend))[1]);
        UpdateUserMobileNumberRequest mobile = new UpdateUserMobileNumberRequest();
        mobile.userName = "demo";
        mobile.userPassword = session.userPassword;
        mobile.mobileNumber = "+60123456789";
        mobile.newMobileNumber = "+60199998888";
        // A wrong PIN reports false. The profile read below shows the new number only after the
        // correct PIN is sent.
        mobile.pin = "bad";
        assertEquals(false, call(cb -> WebService.updateUserMobileNumber(cb, mobile))[1]);
        mobile.pin = RestServer.lastCodeSentTo("60199998888");
        assertEquals(true, call(cb -> WebService.updateUserMobileNumber(cb, mobile))[1]);

        GetUserProfileRequest get = new GetUserProfileRequest();
        get.userName = "demo";
        get.userPassword = session.userPassword;
        GetUserProfileResponse profile = (GetUserProfileResponse) call(cb -> WebService.getUserProfile(cb, get))[1];
        assertEquals("Demo Two", profile.fullName);
        assertEquals("12", profile.addrCountry);
        // The area of interest saved as id "2" comes back in the profile named Food.
        assertEquals("Food", profile.areaInterest.get(0).aoiName);
        assertEquals("+60199998888", profile.mobileNumber);
    }
}
