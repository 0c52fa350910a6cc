/*
 * Parses the register reply into a RegisterResponse after logging the raw text. It gates the reply
 * on WebService.isValidStatus: accepted replies go to OnRegister, and rejected replies send their
 * message to OnError with code 0. Transport exceptions follow the same OnError path and are then
 * logged.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.RegisterResponse;

import java.util.ArrayList;

public class RegisterAdapter extends WebRequestAdapter {
    private final IWebService service;

    public RegisterAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response register", result);
        RegisterResponse response = new Gson().fromJson(result, RegisterResponse.class);
        // Only the status decides which branch runs, so an accepted reply is forwarded even when
        // other fields are empty.
        if (WebService.isValidStatus(response.statusCode)) {
            service.OnRegister(response);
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
        // Both server rejections and transport errors reach OnError with code 0.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error register", ex);
    }
}
