/*
 * Logs and parses the hotspot-list reply into a GetHotspotListResponse, then routes it by
 * WebService.isValidStatus. Accepted replies go to OnGetHotSpotList, and rejected replies send
 * their message to OnError with code 0. Transport exceptions reach OnError with code 0 before
 * being logged.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.GetHotspotListResponse;

import java.util.ArrayList;

public class GetHotspotListAdapter extends WebRequestAdapter {
    private final IWebService service;

    public GetHotspotListAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response getHotspotList", result);
        GetHotspotListResponse response = new Gson().fromJson(result, GetHotspotListResponse.class);
        if (WebService.isValidStatus(response.statusCode)) {
            // The callback name uses the spelling OnGetHotSpotList, which differs in case from the
            // class name.
            service.OnGetHotSpotList(response);
        } else {
            service.OnError(0, response.message);
        }
    }

    @Override
    public ArrayList<NameValue> setHeaders() {
        ArrayList<NameValue> headers = new ArrayList<>();
        // The only header sent is a content-type of application/json.
        headers.add(new NameValue("content-type", "application/json"));
        return headers;
    }

    @Override
    public void onError(Exception ex) {
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error getHotspotList", ex);
    }
}
