/*
 * Handles the user-corporate-plan-list reply. It logs the raw text, parses it into a
 * GetUserCorporatePlanListResponse, and passes it to OnGetUserCorporatePlanList when
 * WebService.isValidStatus accepts the status. Otherwise it sends the server message to OnError
 * with code 0. Transport exceptions are reported with code 0 and then logged.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.GetUserCorporatePlanListResponse;

import java.util.ArrayList;

public class GetUserCorporatePlanListAdapter extends WebRequestAdapter {
    private final IWebService service;

    public GetUserCorporatePlanListAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response getUserCorporatePlanList", result);
        GetUserCorporatePlanListResponse response = new Gson().fromJson(result, GetUserCorporatePlanListResponse.class);
        // As an example, a rejected status leaves OnGetUserCorporatePlanList uncalled, so the list
        // receiver never sees a partial or empty plan list from a rejected reply.
        if (WebService.isValidStatus(response.statusCode)) {
            service.OnGetUserCorporatePlanList(response);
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
        // Failures are reported to the service first and logged second.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error getUserCorporatePlanList", ex);
    }
}
