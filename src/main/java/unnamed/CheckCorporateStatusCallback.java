/*
 * Takes the corporate-status reply chained from CheckAccountStatusCallback and writes it into the
 * stored user record. On a reply and on an error alike it sets the splash activity's
 * splashFinished back to false, releasing one of the conditions SplashDelayThread waits on.
 */
package unnamed;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.CheckCorporateStatusResponse;

class CheckCorporateStatusCallback extends WebServiceAdapter {
    final CheckAccountStatusCallback owner;

    CheckCorporateStatusCallback(CheckAccountStatusCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void OnCheckCorporateStatus(CheckCorporateStatusResponse response) {
        owner.activity.splashFinished = false;
        // Status "1" copies corporate code, effective start and end, and point balance; any other
        // status stores only the status code, leaving the older corporate fields as they were.
        if(response.statusCode.equals("1")) {
            AppData.getDatabase().user.setCorpCode(response.corpCode);
            AppData.getDatabase().user.setEffStart(response.effStart);
            AppData.getDatabase().user.setEffEnd(response.effEnd);
            AppData.getDatabase().user.setPointBalance(response.pointBalance);
            AppData.getDatabase().user.setStatusCode(response.statusCode);
            AppData.getDatabase().save(false);
        } else {
            AppData.getDatabase().user.setStatusCode(response.statusCode);
            AppData.getDatabase().save(false);
        }
    }

    @Override
    public void OnError(int errorCode, String errorDescription) {
        owner.activity.splashFinished = false;
    }
}
