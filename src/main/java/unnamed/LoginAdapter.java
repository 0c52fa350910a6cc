/*
 * Logs the login reply, parses it into a LoginResponse, and hands it to OnLogin without checking
 * its status. Transport exceptions go to OnError with code 0 and are then logged. The only header
 * is a JSON content-type.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.obj.LoginResponse;

import java.util.ArrayList;

public class LoginAdapter extends WebRequestAdapter {
    private final IWebService service;

    public LoginAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response login", result);
        LoginResponse response = new Gson().fromJson(result, LoginResponse.class);
        // Rejected logins also arrive here, so OnLogin must read the status itself and not assume
        // success.
        service.OnLogin(response);
    }

    @Override
    public ArrayList<NameValue> setHeaders() {
        ArrayList<NameValue> headers = new ArrayList<>();
        headers.add(new NameValue("content-type", "application/json"));
        return headers;
    }

    @Override
    public void onError(Exception ex) {
        // A null exception message is passed on as null.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error login", ex);
    }
}
