/*
 * Parses the raw result of the add-new-corporate request into an AddNewCorporateResponse and
 * passes it to the IWebService callback, after first logging the raw text. Transport failures go
 * to OnError with code 0 and are then logged. No status check is made here.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.obj.AddNewCorporateResponse;

import java.util.ArrayList;

public class AddNewCorporateAdapter extends WebRequestAdapter {
    private final IWebService service;

    public AddNewCorporateAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response addNewCorporate", result);
        // The text is logged before it is parsed, so the raw reply stays on record even if Gson
        // throws on malformed JSON.
        AddNewCorporateResponse response = new Gson().fromJson(result, AddNewCorporateResponse.class);
        // The response is passed on whatever its statusCode, so the receiver must judge success
        // itself.
        service.OnAddNewCorporate(response);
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
        AppData.getLog().write("WS-Error addNewCorporate", ex);
    }
}
