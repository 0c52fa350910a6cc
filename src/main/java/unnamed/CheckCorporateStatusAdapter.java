/*
 * Logs and parses the check-corporate-status reply into a CheckCorporateStatusResponse. It
 * forwards the reply to OnCheckCorporateStatus only when WebService.isValidStatus accepts its
 * statusCode. Otherwise the server message goes to OnError with code 0, the same code used for
 * transport exceptions.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.CheckCorporateStatusResponse;

import java.util.ArrayList;

public class CheckCorporateStatusAdapter extends WebRequestAdapter {
    private final IWebService service;

    public CheckCorporateStatusAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response checkCorporateStatus", result);
        CheckCorporateStatusResponse response = new Gson().fromJson(result, CheckCorporateStatusResponse.class);
        // When the status is rejected, the caller gets only the message text and never sees the
        // parsed response object.
        if (WebService.isValidStatus(response.statusCode)) {
            service.OnCheckCorporateStatus(response);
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
        service.OnError(0, ex.getMessage());
        // The error label is built from "WS-Error" joined directly to the method name.
        AppData.getLog().write("WS-Error" + "checkCorporateStatus", ex);
    }
}
