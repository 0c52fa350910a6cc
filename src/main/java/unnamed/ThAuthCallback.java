/*
 * Judges the reply to a hotspot login. It reports success when the connectivity test already
 * passes, or when a 200 reply contains both portal markers. Any other status or page is reported
 * as a failure.
 */
package unnamed;

import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.engine.AuthEngine;
import com.norlanix.wifimanager.engine.AuthResult;
import com.norlanix.wifimanager.engine.IAuthEngine;

import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;

public class ThAuthCallback extends WebRequestAdapter {
    private final IAuthEngine engine;

    public ThAuthCallback(IAuthEngine engine) {
        super();
        this.engine = engine;
    }

    @Override
    public void onGetResult(String result, StatusLine status) {
        String logger = "StatusCode = " + status.getStatusCode() + "\nResult = " + result;
        AppData.getLog().write("AuthEngine-THonGetResult", logger);
        // The connectivity test runs first, so an online device succeeds whatever the login page
        // returned.
        if (AuthEngine.testRedirect()) {
            AppData.getLog().write("THAuth", "Internet detected!");
            engine.OnAuthenticate(true, new AuthResult(AuthEngine.TH));
        } else if (status.getStatusCode() == HttpStatus.SC_OK) {
            // Both strings must be present; a page with only one of them counts as a failure.
            if (result.contains("url=http://www.wifi-portal.example/") &&
                    result.contains("<a href=\"http://www.wifi-portal.example/\">")) {
                AppData.getLog().write("THAuth",
                        "Redirection to WiFiPortal detected! Success!");
                engine.OnAuthenticate(true, new AuthResult(AuthEngine.TH));
            } else {
                AppData.getLog().write("THAuth", "Failed. WiFiPortal url not detected.");
                engine.OnAuthenticate(false, new AuthResult(AuthEngine.TH));
            }
        } else {
            engine.OnAuthenticate(false, new AuthResult(AuthEngine.TH));
        }
    }

    @Override
    public void onError(Exception e) {
        // A network error is reported as a failed login.
        AppData.getLog().write("THAuth", e);
        engine.OnAuthenticate(false, new AuthResult(AuthEngine.TH));
    }

}
