/*
 * Calls WebService's account methods directly against the REST server after signIn logs demo in
 * and keeps the session. Each request carries the user name and the session's userPassword.
 * call(), from RestTestCase, runs one method and returns the name of the callback that fired and
 * its argument, so r[0] is OnError or a response callback and r[1] is the error code or the
 * response object. The tests cover card updates, vouchers and balance, and joining and choosing
 * corporate plans.
 */
package com.norlanix.wifimanager.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateRequest;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateResponse;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusRequest;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusResponse;
import com.norlanix.wifimanager.webservice.obj.CheckCorporateStatusRequest;
import com.norlanix.wifimanager.webservice.obj.CheckCorporateStatusResponse;
import com.norlanix.wifimanager.webservice.obj.GetAccountBalanceRequest;
import com.norlanix.wifimanager.webservice.obj.GetAccountBalanceResponse;
import com.norlanix.wifimanager.webservice.obj.GetUserCorporatePlanListRequest;
import com.norlanix.wifimanager.webservice.obj.GetUserCorporatePlanListResponse;
import com.norlanix.wifimanager.webservice.obj.LoginResponse;
import com.norlanix.wifimanager.webservice.obj.TopUpAccountRequest;
import com.norlanix.wifimanager.webservice.obj.TopUpAccountResponse;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCorporatePlanRequest;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCreditCardRequest;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCreditCardResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Card, vouchers, balance, corporates, plans and the status checks of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AccountPlansTest extends RestTestCase {
    LoginResponse session;

    @Before
    public void signIn() throws Exception {
        session = login("demo", "demo1234", "60123456789");
    }

    @Test
    public void creditCardIsDecryptedAndChecked() throws Exception {
        UpdateUserCreditCardRequest card = new UpdateUserCreditCardRequest();
        card.userName = "demo";
        card.userPassword = session.userPassword;
        card.ccType = "Visa";
        // Card fields are encrypted with the session's public key. A number with a bad check digit
        // must end in OnError with code 1.
        card.ccNo = Security.encrypt("4111111111111112", session.publicKey);
        card.ccExpiryDate = Security.encrypt("12/2099", session.publicKey);
        card.ccHolderName = Security.encrypt("DEMO USER", session.publicKey);
        Object[] r = call(cb -> WebService.updateUserCreditCard(cb, card));
        assertEquals("OnError", r[0]);
        assertEquals(1, r[1]);
        card.ccNo = Security.encrypt("4111111111111111", session.publicKey);
        UpdateUserCreditCardResponse ok = (UpdateUserCreditCardResponse) call(cb -> WebService.updateUserCreditCard(cb, card))[1];
        // Once a valid card is stored, the account status reads 1.
        assertEquals("1", ok.statusCode);
        assertEquals("1", ok.accountStatus);
    }

    @Test
    public void voucherTopUpShowsInBalanceOnce() throws Exception {
        TopUpAccountRequest topUp = new TopUpAccountRequest();
        topUp.userName = "demo";
        topUp.userPassword = session.userPassword;
        topUp.voucherCode = "VOUCHER100";
        // A voucher works once: the first top-up succeeds, using it again fails, and EXPIRED50
        // fails too.
        assertEquals("1", ((TopUpAccountResponse) call(cb -> WebService.topUpAccount(cb, topUp))[1]).statusCode);
        assertEquals("OnError", call(cb -> WebService.topUpAccount(cb, topUp))[0]);
        topUp.voucherCode = "EXPIRED50";
        assertEquals("OnError", call(cb -> WebService.topUpAccount(cb, topUp))[0]);

        GetAccountBalanceRequest balance = new GetAccountBalanceRequest();
        balance.userName = "demo";
        balance.userPassword = session.userPassword;
        GetAccountBalanceResponse b = (GetAccountBalanceResponse) call(cb -> WebService.getAccountBalance(cb, balance))[1];
        // Only the one successful top-up counts, so the balance is 100 with a single entry and the
        // corporate status shows the same points.
        assertEquals("100", b.totalPoint);
        assertEquals(1, b.balanceList.size());
        assertEquals("1", b.balanceList.get(0).statusCode);

        CheckCorporateStatusRequest status = new CheckCorporateStatusRequest();
        status.userName = "demo";
        status.userPassword = session.userPassword;
        CheckCorporateStatusResponse s = (CheckCorporateStatusResponse) call(cb -> WebService.checkCorporateStatus(cb, status))[1];
        assertEquals("100", s.pointBalance);
    }

    @Test
    public void corporatePlanSelection() throws Exception {
        CheckCorporateStatusRequest status = new CheckCorporateStatusRequest();
        status.userName = "demo";
        status.userPassword = session.userPassword;
        // The demo user starts with status code 5, before any corporate is joined.
        assertEquals("5", ((CheckCorporateStatusResponse) call(cb -> WebService.checkCorporateStatus(cb, status))[1]).statusCode);

        AddNewCorporateRequest add = new AddNewCorporateRequest();
        add.userName = "demo";
        add.userPassword = session.userPassword;
        add.corporateCode = "GAMMA";
        // Without the four-digit code the service answers status 3. With 8765 the join returns
        // corpStatus A and plan type 3, and joining again gives status 0.
        assertEquals("3", ((AddNewCorporateResponse) call(cb -> WebService.addNewCorporate(cb, add))[1]).statusCode);
        add.fourCcNo = "8765";
        AddNewCorporateResponse joined = (AddNewCorporateResponse) call(cb -> WebService.addNewCorporate(cb, add))[1];
        assertEquals("A", joined.corpStatus);
        assertEquals("3", joined.planType);
        assertEquals("0", ((AddNewCorporateResponse) call(cb -> WebService.addNewCorporate(cb, add))[1]).statusCode);

        GetUserCorporatePlanListRequest plans = new GetUserCorporatePlanListRequest();
        plans.userName = "demo";
        plans.userPassword = session.userPassword;
        GetUserCorporatePlanListResponse list = (GetUserCorporatePlanListResponse) call(cb -> WebService.getUserCorporatePlan(cb, plans))[1];
        // The plan list starts with the Points entry at status 4, and plan 301 is the second
        // entry.
        assertEquals("Points", list.planList.get(0).corpCode);
        assertEquals("4", list.planList.get(0).statusCode);
        assertEquals("301", list.planList.get(1).planId);

        UpdateUserCorporatePlanRequest choose = new UpdateUserCorporatePlanRequest();
        choose.userName = "demo";
        choose.userPassword = session.userPassword;
        choose.planId = "101"; // a plan of a corporate not joined
        // Choosing a plan of a corporate the user has not joined fails, while 301 goes through to
        // OnUpdateUserCorporatePlan.
        assertEquals("OnError", call(cb -> WebService.updateUserCorporatePlan(cb, choose))[0]);
        choose.planId = "301";
        assertEquals("OnUpdateUserCorporatePlan", call(cb -> WebService.updateUserCorporatePlan(cb, choose))[0]);

        CheckCorporateStatusResponse s = (CheckCorporateStatusResponse) call(cb -> WebService.checkCorporateStatus(cb, status))[1];
        // After choosing 301, the corporate status names GAMMA with an empty point balance, and
        // the plan's effective date begins with effStart followed by a dash.
        assertEquals("GAMMA", s.corpCode);
        assertEquals("", s.pointBalance);
        assertTrue(list.planList.get(1).efftDate.startsWith(s.effStart + "-"));
        GetAccountBalanceRequest balance = new GetAccountBalanceRequest();
        balance.userName = "demo";
        balance.userPassword = session.userPassword;
        // With the corporate plan chosen, the balance call answers status 6, and the account
        // status still reads 1.
        assertEquals("6", ((GetAccountBalanceResponse) call(cb -> WebService.getAccountBalance(cb, balance))[1]).statusCode);

        CheckAccountStatusRequest account = new CheckAccountStatusRequest();
        account.userName = "demo";
        account.userPassword = session.userPassword;
        assertEquals("1", ((CheckAccountStatusResponse) call(cb -> WebService.checkAccountStatus(cb, account))[1]).accountStatus);
    }
}
