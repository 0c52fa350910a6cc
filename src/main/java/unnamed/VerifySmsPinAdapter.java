/*
 * Handles the verify-SMS-PIN reply. It logs the raw text and parses it into an
 * SMSVerificationResponse. When WebService.isValidStatus accepts the status, it parses the same
 * text a second time as a JSON tree and rebuilds hotspotSSIDList by deserializing each array
 * element as a HotspotSSID, then passes the response to OnVerifySMSPin. A rejected status sends
 * its message to OnError with code 0.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;
import com.norlanix.wifimanager.webservice.obj.SMSVerificationResponse;

import java.util.ArrayList;

public class VerifySmsPinAdapter extends WebRequestAdapter {
    private final IWebService service;

    public VerifySmsPinAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response verifySMSPin", result);
        SMSVerificationResponse response = new Gson().fromJson(result, SMSVerificationResponse.class);
        if (WebService.isValidStatus(response.statusCode)) {
            // The raw result is parsed again as a tree, and the hotspotSSIDList array is read from
            // the top-level object, so the result must be a JSON object.
            JsonArray responseArray = new JsonParser().parse(result).getAsJsonObject().getAsJsonArray("hotspotSSIDList");
            // Clearing first removes whatever the first Gson pass put in the list. Without it,
            // each hotspot would appear twice. The list must already be non-null for this call.
            response.hotspotSSIDList.clear();
            // For example, with a three-element array, indices 0 to 2 each become one HotspotSSID,
            // added in the array's order.
            for (int i = 0; i < responseArray.size(); i++) {
                // Each element is read as a JSON object, so a non-object element makes
                // getAsJsonObject throw.
                HotspotSSID hotspotSSID = new Gson().fromJson(responseArray.get(i).getAsJsonObject(), HotspotSSID.class);
                response.hotspotSSIDList.add(hotspotSSID);
            }
            // The callback receives the response only after the list has been rebuilt.
            service.OnVerifySMSPin(response);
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
        // The failure is reported to the service before it is logged.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error verifySMSPin", ex);
    }
}
