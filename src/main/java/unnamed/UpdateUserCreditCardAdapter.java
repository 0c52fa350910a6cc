/*
 * Parses the update-user-credit-card reply into an UpdateUserCreditCardResponse after logging it.
 * An accepted status forwards the response to OnUpdateUserCreditCard. A rejected status sends its
 * message to OnError with code 1, while transport exceptions use code 0. The differing codes let
 * the receiver tell server rejections from transport failures.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.UpdateUserCreditCardResponse;

import java.util.ArrayList;

public class UpdateUserCreditCardAdapter extends WebRequestAdapter {
    private final IWebService service;

    public UpdateUserCreditCardAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response updateUserCreditCard", result);
        UpdateUserCreditCardResponse response = new Gson().fromJson(result, UpdateUserCreditCardResponse.class);
        if (WebService.isValidStatus(response.statusCode)) {
            service.OnUpdateUserCreditCard(response);
        } else {
            // This is the only adapter here that reports a rejected status with code 1 and not 0.
            service.OnError(1, response.message);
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
        // Transport failures keep code 0, unlike the rejection branch above.
        service.OnError(0, ex.getMessage());
        AppData.getLog().write("WS-Error updateUserCreditCard", ex);
    }
}
