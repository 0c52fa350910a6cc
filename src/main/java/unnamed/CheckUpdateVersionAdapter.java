/*
 * Parses the check-update-version reply into a CheckUpdateVersionResponse after logging the raw
 * text. Replies whose status passes WebService.isValidStatus go to OnCheckUpdateVersion. Other
 * replies send their message to OnError with code 0, and transport exceptions take the same path.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.CheckUpdateVersionResponse;

import java.util.ArrayList;

public class CheckUpdateVersionAdapter extends WebRequestAdapter {
    private final IWebService service;

    public CheckUpdateVersionAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response checkUpdateVersion", result);
        CheckUpdateVersionResponse response = new Gson().fromJson(result, CheckUpdateVersionResponse.class);
        // isValidStatus is the only gate here, and the other response fields are not checked
        // before the response is handed on.
        if (WebService.isValidStatus(response.statusCode)) {
            service.OnCheckUpdateVersion(response);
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
        // Server rejections and transport failures both use code 0, so the receiver can tell them
        // apart only by the message text.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error checkUpdateVersion", ex);
    }
}
