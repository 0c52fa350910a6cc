/*
 * Handles the update-user-mobile-number reply. It logs the raw text, parses it, and reports the
 * outcome to OnUpdateUserMobileNumber as a success flag plus a message. A rejected status does not
 * go to OnError; only transport exceptions take that path.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.UpdateUserMobileNumberResponse;

import java.util.ArrayList;

public class UpdateUserMobileNumberAdapter extends WebRequestAdapter {
    private final IWebService service;

    public UpdateUserMobileNumberAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response updateUserMobileNumber", result);
        UpdateUserMobileNumberResponse response = new Gson().fromJson(result, UpdateUserMobileNumberResponse.class);
        // For example, a status accepted by isValidStatus yields (true, ""), and a rejected one
        // yields (false, response.message). No other response field reaches the caller.
        if (WebService.isValidStatus(response.statusCode)) {
            service.OnUpdateUserMobileNumber(true, "");
        } else {
            service.OnUpdateUserMobileNumber(false, response.message);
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
        // Transport failures bypass the mobile-number callback and use the shared OnError path
        // with code 0.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error updateUserMobileNumber", ex);
    }
}
