/*
 * Logs the resend-SMS-PIN reply and parses it into a ResendSMSResponse. It then reduces the reply
 * to a numeric status code and a message for OnResendSMSPin, without any isValidStatus check.
 * Transport exceptions go to OnError with code 0.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.obj.ResendSMSResponse;

import java.util.ArrayList;

public class ResendSmsPinAdapter extends WebRequestAdapter {
    private final IWebService service;

    public ResendSmsPinAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response resendSMSPin", result);
        ResendSMSResponse response = new Gson().fromJson(result, ResendSMSResponse.class);
        // statusCode is parsed as text, so "200" becomes 200. A null or non-numeric code makes
        // Integer.parseInt throw NumberFormatException before the callback runs.
        service.OnResendSMSPin(Integer.parseInt(response.statusCode), response.message);
    }

    @Override
    public ArrayList<NameValue> setHeaders() {
        ArrayList<NameValue> headers = new ArrayList<>();
        headers.add(new NameValue("content-type", "application/json"));
        return headers;
    }

    @Override
    public void onError(Exception ex) {
        // The failure is reported before it is logged.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error resendSMSPin", ex);
    }
}
