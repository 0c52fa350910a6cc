/*
 * Turns the country-list reply into a GetCountryListResponse. It logs the raw text first, then
 * sends the response to OnGetCountryList when WebService.isValidStatus accepts its statusCode, and
 * sends only the message to OnError with code 0 otherwise. Transport failures report to OnError
 * and are then logged.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.GetCountryListResponse;

import java.util.ArrayList;

public class GetCountryListAdapter extends WebRequestAdapter {
    private final IWebService service;

    public GetCountryListAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response getCountryList", result);
        GetCountryListResponse response = new Gson().fromJson(result, GetCountryListResponse.class);
        // The statusCode field is read straight from the parsed object, so parsing must have
        // produced a response for this check to run.
        if (WebService.isValidStatus(response.statusCode)) {
            service.OnGetCountryList(response);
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
        // The exception message is passed as is, so it can be null when the exception carries no
        // message.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error getCountryList", ex);
    }
}
