/*
 * Handles the account-status reply during the splash checks by storing and saving the status
 * first. Any status other than "2" sets splashFinished and chains a corporate-status request with
 * the stored user name and password. That request's callback clears splashFinished again. Success
 * and error both clear accountCheckStarted, which SplashDelayThread polls.
 */
package unnamed;

import com.norlanix.wifimanager.SplashActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusResponse;
import com.norlanix.wifimanager.webservice.obj.CheckCorporateStatusRequest;

public class CheckAccountStatusCallback extends WebServiceAdapter {
    final SplashActivity activity;

    public CheckAccountStatusCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void OnCheckAccountStatus(CheckAccountStatusResponse response) {
        AppData.getDatabase().user.accountStatus = response.accountStatus;
        AppData.getDatabase().save(false);

        // accountStatus must be non-null here, since equals is called on it; status "2" skips the
        // corporate check.
        if(!response.accountStatus.equals("2")) {
            activity.splashFinished = true;
            CheckCorporateStatusRequest checkCoS = new CheckCorporateStatusRequest();
            checkCoS.userName = AppData.getDatabase().user.getUsername();
            checkCoS.userPassword = AppData.getDatabase().user.getPassword();
            WebService.checkCorporateStatus(new CheckCorporateStatusCallback(this), checkCoS);
        }

        // Cleared only after the chained request is sent, so splashFinished keeps
        // SplashDelayThread waiting for the corporate reply.
        activity.accountCheckStarted = false;
    }

    @Override
    public void OnError(int errorCode, String errorDescription) {
        activity.accountCheckStarted = false;
    }
}
