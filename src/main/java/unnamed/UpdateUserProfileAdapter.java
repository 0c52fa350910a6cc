/*
 * Logs the update-user-profile reply, parses it into an UpdateUserProfileResponse, and reports the
 * outcome to OnUpdateUserProfile as a boolean and a message. Server rejections use this callback
 * with false, and OnError is kept for transport exceptions.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.UpdateUserProfileResponse;

import java.util.ArrayList;

public class UpdateUserProfileAdapter extends WebRequestAdapter {
    private final IWebService service;

    public UpdateUserProfileAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response updateUserProfile", result);
        UpdateUserProfileResponse response = new Gson().fromJson(result, UpdateUserProfileResponse.class);
        if (WebService.isValidStatus(response.statusCode)) {
            // On success the message is always the empty string, and the parsed response object is
            // not passed on.
            service.OnUpdateUserProfile(true, "");
        } else {
            // The server message is passed as is, so it can be null if the reply lacks one.
            service.OnUpdateUserProfile(false, response.message);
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
        // Transport failures do not reach OnUpdateUserProfile, so the receiver must also listen on
        // OnError.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error updateUserProfile", ex);
    }
}
