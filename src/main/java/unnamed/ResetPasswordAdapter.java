/*
 * Logs the reset-password reply, parses it into a ResetPasswordResponse, and forwards it to
 * OnResetPassword whatever its status. Transport exceptions go to OnError with code 0 and are then
 * logged. Requests carry a JSON content-type header.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.obj.ResetPasswordResponse;

import java.util.ArrayList;

public class ResetPasswordAdapter extends WebRequestAdapter {
    private final IWebService service;

    public ResetPasswordAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response resetpassword", result);
        ResetPasswordResponse response = new Gson().fromJson(result, ResetPasswordResponse.class);
        // No status gate is applied here, so the receiver decides whether the reset succeeded.
        service.OnResetPassword(response);
    }

    @Override
    public ArrayList<NameValue> setHeaders() {
        ArrayList<NameValue> headers = new ArrayList<>();
        headers.add(new NameValue("content-type", "application/json"));
        return headers;
    }

    @Override
    public void onError(Exception ex) {
        // The log label here is written in lowercase as resetpassword.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error resetpassword", ex);
    }
}
