/*
 * Handles the check-account-status reply: it logs the raw text, parses it into a
 * CheckAccountStatusResponse, and routes it by WebService.isValidStatus. A valid status goes to
 * OnCheckAccountStatus; any other status goes to OnError with code 0 and the server message.
 * Transport exceptions also reach OnError with code 0.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusResponse;

import java.util.ArrayList;

public class CheckAccountStatusAdapter extends WebRequestAdapter {
    private final IWebService service;

    public CheckAccountStatusAdapter(IWebService service) {
        super();
        this.service = service;
    }

    /**
     * This is the only adapter in these files that overrides setHandleRedirect, and it returns
     * false instead of the base setting.
     */
    @Override
    public boolean setHandleRedirect() {
        return false;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response checkAccountStatus", result);
        CheckAccountStatusResponse response = new Gson().fromJson(result, CheckAccountStatusResponse.class);
        // An example of the branch: a reply whose status passes isValidStatus reaches
        // OnCheckAccountStatus, and one that fails passes only response.message on.
        if (WebService.isValidStatus(response.statusCode)) {
            service.OnCheckAccountStatus(response);
        } else {
            service.OnError(0, response.message);
        }
    }

    @Override
    public ArrayList<NameValue> setHeaders() {
        ArrayList<NameValue> headers = new ArrayList<>();
        headers.add(new NameValue("content-type", "application/json"));
        return headers;
    }

    @Override
    public void onError(Exception ex) {
        // The callback runs before logging, so an exception thrown by the callback skips the log
        // write.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error checkAccountStatus", ex);
    }
}
