/*
 * Logs the account-balance reply, parses it into a GetAccountBalanceResponse, and passes it
 * straight to OnGetAccountBalance with no status check. Transport exceptions go to OnError with
 * code 0 and are then logged. The headers mark the body as JSON.
 */
package unnamed;

import com.google.gson.Gson;
import com.mellavan.network.common.NameValue;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.IWebService;
import com.norlanix.wifimanager.webservice.obj.GetAccountBalanceResponse;

import java.util.ArrayList;

public class GetAccountBalanceAdapter extends WebRequestAdapter {
    private final IWebService service;

    public GetAccountBalanceAdapter(IWebService service) {
        super();
        this.service = service;
    }

    @Override
    public void onGetResult(String result) {
        AppData.getLog().write("WS-Response getAccountBalance", result);
        GetAccountBalanceResponse response = new Gson().fromJson(result, GetAccountBalanceResponse.class);
        // Unlike the status-checked adapters, this one forwards rejected replies too, so
        // OnGetAccountBalance must inspect the status itself.
        service.OnGetAccountBalance(response);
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
        AppData.getLog().write("WS-Error getAccountBalance", ex);
    }
}
