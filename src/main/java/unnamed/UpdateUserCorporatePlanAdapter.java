/*
 * Logs and parses the update-user-corporate-plan reply into an UpdateUserCorporatePlanResponse. A
 * status accepted by WebService.isValidStatus sends the response to OnUpdateUserCorporatePlan. Any
 * other status passes its message to OnError with code 0. Transport exceptions also use code 0 and
 * are logged afterwards.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCorporatePlanResponse;

import java.util.ArrayList;

public class UpdateUserCorporatePlanAdapter extends WebRequestAdapter {
    private final IWebService service;

    public UpdateUserCorporatePlanAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response updateUserCorporatePlan", result);
        UpdateUserCorporatePlanResponse response = new Gson().fromJson(result, UpdateUserCorporatePlanResponse.class);
        // Only isValidStatus chooses the branch, and no other field of the response is checked.
        if (WebService.isValidStatus(response.statusCode)) {
            service.OnUpdateUserCorporatePlan(response);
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
        service.OnError(0, ex.getMessage());
        // This error label starts with a capital letter, unlike the response label above, so a log
        // search for one spelling can miss the other.
        AppData.getLog().write("WS-Error UpdateUserCorporatePlan", ex);
    }
}
