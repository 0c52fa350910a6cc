/*
 * Drives a WISPr login across several responses on one callback instance. At step 0 it reads the
 * LoginURL from the portal page, at step 1 it follows each LoginResultsURL, and at step 2 it reads
 * the ResponseCode. If the first fetch yields no LoginURL, it refetches the availability URL once
 * with redirects enabled before giving up. The credentials in postParams are posted only when the
 * LoginURL shares scheme and authority with ssid.loginURL. Outcomes go to engine.OnAuthenticate,
 * tagged with the SSID's country name, except on errors, which use the TW tag.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.mellavan.network.common.NetManager;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.data.Constant;
import com.norlanix.wifimanager.engine.AuthEngine;
import com.norlanix.wifimanager.engine.AuthResult;
import com.norlanix.wifimanager.engine.IAuthEngine;
import com.norlanix.wifimanager.util.Utils;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;

import java.net.URI;
import java.util.List;

import org.apache.http.StatusLine;

public class TwWisprAuthCallback extends WebRequestAdapter {
    /**
     * 0 while waiting for the portal page, 1 while waiting for the login reply or a results page,
     * and 2 once a reply has no results URL and is read for its code.
     */
    int step = 0;
    /**
     * Starts false and is set true only for the single retry, so it also records that the retry
     * has already happened.
     */
    boolean redirectEnabled = false;
    private final IAuthEngine engine;
    private final List postParams;
    private final HotspotSSID ssid;

    public TwWisprAuthCallback(IAuthEngine engine, HotspotSSID ssid, List postParams) {
        super();
        this.engine = engine;
        this.ssid = ssid;
        this.postParams = postParams;
    }

    @Override
    public boolean setHandleRedirect() {
        return redirectEnabled;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onGetResult(String result, StatusLine status) {
        String tempLog = "StatusCode = " + status.getStatusCode() +
                "\nCount = " + step + "\nResult = " + result;
        AppData.getLog().write("AuthEngine-WISPronGetResult", tempLog);
        if (step == 0) {
            if (AuthEngine.testRedirect()) {
                AppData.getLog().write("WISPrAuth", "Internet detected!");
                engine.OnAuthenticate(true, new AuthResult(AuthEngine.TW));
            } else {
                String tempLoginURL = "";
                try {
                    tempLoginURL = Utils.GetStuffBetween(result, "<LoginURL>", "</LoginURL>");
                    // Removing "amp;" turns &amp; entities in the XML into plain &, so a=1&amp;b=2
                    // becomes a=1&b=2.
                    tempLoginURL = tempLoginURL.replace("amp;", "");
                } catch (Exception e1) {
                    AppData.getLog().write("WISPrAuth-URLException", e1);
                }
                if (tempLoginURL.equals("")) {
                    // An empty LoginURL on the first pass triggers one refetch with redirects
                    // followed; a second empty result ends in failure.
                    if (redirectEnabled) {
                        AppData.getLog().write("WISPrAuth", "Url still empty after testing with redirection :(");
                        engine.OnAuthenticate(false, new AuthResult(ssid.countryName));
                    } else {
                        redirectEnabled = true;
                        AppData.getLog().write("WISPrAuth",
                                "Nothing found with redirection disabled. Getting http://wifi-portal.example/library/test/success.html again.");
                        NetManager.getHtml(Constant.CONST_SYS_AVAILABILITY_URL, this);
                    }
                } else if (!isHotspotLoginAddress(tempLoginURL)) {
                    // A LoginURL outside the hotspot's configured scheme, host and port is
                    // rejected before any credentials are sent.
                    AppData.getLog().write("WISPrAuth", "LoginURL " + tempLoginURL + " is not at the hotspot's login address.");
                    engine.OnAuthenticate(false, new AuthResult(ssid.countryName));
                } else {
                    // The step is advanced before posting so that the reply is handled as step 1.
                    step++;
                    AppData.getLog().write("AuthEngine-TWLoginURL", "Posting to " + tempLoginURL + ".");
                    NetManager.postHtml(tempLoginURL, postParams, this);
                }
            }
        } else if (step == 1) {
            // A reply that carries a results URL is followed, and that page again arrives at step
            // 1; a reply without one moves to step 2 and is parsed in this same call below.
            if (result.contains("<LoginResultsURL>")) {
                String loginResultsURL = Utils.GetStuffBetween(result, "<LoginResultsURL>", "</LoginResultsURL>");
                loginResultsURL = loginResultsURL.replace("amp;", "");
                AppData.getLog().write("AuthEngine-WISPrLoginResultsURL", loginResultsURL);
                NetManager.getHtml(loginResultsURL, this);
            } else {
                step++;
                AppData.getLog().write("AuthEngine-WISPr", "Switching status to " + step + ". LoginResultsURL not found.");
            }
        }

        // This is deliberately not an else branch, so a step 1 reply that has just advanced the
        // step is read for its code immediately.
        if (step == 2) {
            String responseCode = Utils.GetStuffBetween(result, "<ResponseCode>", "</ResponseCode>");
            AppData.getLog().write("AuthEngine-WISPrResponseCode", responseCode);
            // "50" counts as success; "102" counts as success only when the reply message contains
            // "already logged on", compared in lower case.
            if (responseCode.equals("50")) {
                engine.OnAuthenticate(true, new AuthResult(ssid.countryName));
            } else if (responseCode.equals("102")) {
                String replymessage = Utils.GetStuffBetween(result, "<ReplyMessage>", "</ReplyMessage>");
                AppData.getLog().write("AuthEngine-WISPrReplyMessage", "102 detected. " + replymessage);
                if (replymessage.toLowerCase().contains("already logged on")) {
                    engine.OnAuthenticate(true, new AuthResult(ssid.countryName));
                } else {
                    engine.OnAuthenticate(false, new AuthResult(ssid.countryName));
                }
            } else {
                engine.OnAuthenticate(false, new AuthResult(ssid.countryName));
            }
        }
    }

    /**
     * True when url has the scheme, host and port of the hotspot's login address from the service,
     * so the credentials go only where the service says this hotspot logs in.
     */
    private boolean isHotspotLoginAddress(String url) {
        try {
            return URI.create(url).resolve("/").equals(URI.create(ssid.loginURL).resolve("/"));
        } catch (IllegalArgumentException e) {
            // A URL that URI.create rejects, on either side, counts as no match.
            return false;
        }
    }

    @Override
    public void onError(String errorMessage) {
        AppData.getLog().write("AuthEngine-WISPronError", errorMessage);
        // Errors are reported under the TW tag rather than the country name used by the other
        // outcomes.
        engine.OnAuthenticate(false, new AuthResult(AuthEngine.TW));
    }
}
