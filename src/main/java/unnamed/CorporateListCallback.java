/*
 * Request callback for the corporate list. It logs the raw reply before Gson parses it, so replies
 * that fail later still reach the log. It sends a JSON content-type header with every request, and
 * a transport exception reaches OnError with code 0, like a bad status.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.GetCorporateListResponse;

import java.util.ArrayList;

/**
 * Handles the corporate list call: passes a reply with a valid status on and reports any other with
 * its message as error code 0.
 */
public class CorporateListCallback extends WebRequestAdapter {
    private final IWebService service;

    public CorporateListCallback(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response getCorporateList", result);
        // JSON field names map onto GetCorporateListResponse fields, and malformed JSON throws
        // JsonSyntaxException before the service hears anything.
        GetCorporateListResponse response = new Gson().fromJson(result, GetCorporateListResponse.class);
        if (WebService.isValidStatus(response.statusCode)) {
            service.OnGetCorporateList(response);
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
        // A null exception message is passed on as it is, and the service is told before the
        // exception is logged.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error getCorporateList", ex);
    }
}
