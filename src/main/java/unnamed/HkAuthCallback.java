/*
 * Handles the responses of a hotspot login as a small state machine, because the same instance is
 * handed back to NetManager as its callback. Each response first runs a connectivity test and
 * reports success at once when the device is already online. Otherwise it parses the captive
 * redirect URL. For three listed portal hosts it posts the stored credentials to a direct-login
 * page and reads an XML success flag. For any other host it posts the given params to
 * ssid.loginURL and reads either a WISPr reply or HTML form fields to build a logoff URL. The
 * fields step and redirectEnabled carry progress between calls, and the results go to
 * engine.OnAuthenticate.
 */
package unnamed;

import com.mellavan.network.common.NetManager;
import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.engine.AuthEngine;
import com.norlanix.wifimanager.engine.AuthResult;
import com.norlanix.wifimanager.engine.IAuthEngine;
import com.norlanix.wifimanager.util.Utils;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;

import java.net.URL;
import java.util.List;

import org.apache.http.StatusLine;
import org.apache.http.message.BasicNameValuePair;

public class HkAuthCallback extends WebRequestAdapter {
    /**
     * 0 before the login post and 1 after it has been sent; each response re-enters onGetResult,
     * and this value picks the branch.
     */
    int step = 0;
    /**
     * Returned by setHandleRedirect; it is off for the first request and turned on just before the
     * login post.
     */
    boolean redirectEnabled = false;
    private final IAuthEngine engine;
    /**
     * Raw list of name-value pairs; the direct-login branch clears it and refills it with the
     * stored hotspot credentials.
     */
    private final List postParams;
    private final HotspotSSID ssid;

    public HkAuthCallback(IAuthEngine engine, List postParams, HotspotSSID ssid) {
        super();
        this.engine = engine;
        this.postParams = postParams;
        this.ssid = ssid;
    }

    @Override
    public boolean setHandleRedirect() {
        return redirectEnabled;
    }

    @Override
    public void onGetResult(String result, StatusLine status) {
        String tempLog = "StatusCode = " + status.getStatusCode() + "\nResult = " + result;
        AppData.getLog().write("AuthEngine-HKonGetResult", tempLog);
        // Going by the log lines, temp[0] equal to "1" means the internet is already reachable;
        // otherwise temp[1] holds the redirect URL that is parsed below.
        String temp[] = AuthEngine.testRedirection();
        if (temp[0].equals("1")) {
            AppData.getLog().write("HKAuth", "Internet detected!");
            engine.OnAuthenticate(true, new AuthResult(AuthEngine.HK));
        } else {
            //need to authenticate
            URL url = null;
            // A malformed redirect URL leaves url null, which is reported as a failure below.
            try {
                url = new URL(temp[1]);
            } catch (Exception ignored) {
            }

            if (url == null) {
                AppData.getLog().write("HKAuth", "Malformed URL.");
                engine.OnAuthenticate(false, new AuthResult(AuthEngine.HK));
            } else {
                String host = url.getHost();
                // path holds the whole URL string, not just its path, and is what gets rewritten
                // for the direct-login request.
                String path = url.toString();
                AppData.getLog().write("HKAuth", "Path : " + path);
                AppData.getLog().write("HKAuth", "Host : " + host);
                // These three portal hosts take the direct-login method; every other host goes
                // through ssid.loginURL.
                if (host.equals("hotspot2.y5zone.net") ||
                        host.equals("hotspot4.y5zone.net") ||
                        host.equals("wifi3.y5zone.net")) {
                    AppData.getLog().write("HKAuth", "Using new method.");
                    if (step == 0) {
                        try {
                            String url2 = path.replaceFirst(
                                    "prelogin_scg.aspx", "directlogin_scg.aspx").
                                    replaceFirst("https", "http").replaceAll(" ", "%20");
                            AppData.getLog().write("HKAuth", "New Method URL : " + url2);
                            // The shared list is emptied so that only the username and password
                            // from the stored user profile are posted.
                            postParams.clear();
                            postParams.add(new BasicNameValuePair(
                                    "username", AppData.getDatabase().user.getHotspotUsername()));
                            postParams.add(new BasicNameValuePair(
                                    "password", AppData.getDatabase().user.getHotspotPassword()));
                            // The step is advanced before posting so that the reply takes the step
                            // 1 branch.
                            step++;
                            redirectEnabled = true;
                            NetManager.postHtml(url2, postParams, this);
                        } catch (Exception e) {
                            engine.OnAuthenticate(false, new AuthResult(AuthEngine.HK));
                        }
                    } else if (step == 1) {
                        // The direct-login reply is checked as plain text for a literal success
                        // tag.
                        if (result.contains("<Success>True</Success>")) {
                            AppData.getLog().write("HKAuth", "Success using method 3.");
                            AuthResult ar = new AuthResult(AuthEngine.HK);
                            engine.OnAuthenticate(true, ar);
                        } else {
                            // The failure reason is the text after <Message> up to </Message>; it
                            // is used only for the log.
                            String temp2 = Utils.Parser_Delete(result, "<Message>");
                            String falseReason = temp2.substring(0, temp2.indexOf("</Message>"));
                            AppData.getLog().write("HKAuth", "Failed using new method. Reason : " + falseReason);
                            AuthResult ar = new AuthResult(AuthEngine.HK);
                            engine.OnAuthenticate(false, ar);
                        }
                    }
                } else {
                    AppData.getLog().write("HKAuth", "Using old method.");
                    if (step == 0) {
                        // The old method posts the caller's postParams unchanged to the hotspot's
                        // configured login URL.
                        step++;
                        AppData.getLog().write("HKAuth", "Posting to " + ssid.loginURL);
                        redirectEnabled = true;
                        NetManager.postHtml(ssid.loginURL, postParams, this);
                    } else {
                        // A WISPr gateway reply carries its result inside AuthenticationReply; its
                        // message type, response code, reply message and logoff URL are copied
                        // onto the AuthResult.
                        if (AuthEngine.isWispAccessGatewayPage(result)) {
                            AppData.getLog().write("HKAuth", "WISP result detected.");
                            String temp2 = Utils.GetStuffBetween(result,
                                    "<WISPAccessGatewayParam>", "</WISPAccessGatewayParam>");
                            String temp3 = Utils.GetStuffBetween(temp2,
                                    "<AuthenticationReply>", "</AuthenticationReply>");
                            String wisp_msgType = Utils.GetStuffBetween(temp3, "<MessageType>", "</MessageType>");
                            String wisp_resCode = Utils.GetStuffBetween(temp3, "<ResponseCode>", "</ResponseCode>");
                            String wisp_repMsg = Utils.GetStuffBetween(temp3, "<ReplyMessage>", "</ReplyMessage>");
                            String wisp_logoffURL = Utils.GetStuffBetween(temp3, "<LogoffURL>", "</LogoffURL>");
                            AuthResult ar = new AuthResult(AuthEngine.HK);
                            ar.messageType = wisp_msgType;
                            ar.replyMessage = wisp_repMsg;
                            ar.responseCode = wisp_resCode;
                            ar.logOffUrl = wisp_logoffURL;
                            ar.haveRedirect = false;
                            engine.OnAuthenticate(true, ar);
                        } else {
                            AppData.getLog().write("HKAuth", "WISP result not detected.");
                            // Otherwise the HTML form is scanned for the value attribute after
                            // redirect_url, then for the value after logoutPageName.
                            String temp2 = Utils.Parser_Delete(result, "NAME=\"redirect_url\"");
                            temp2 = Utils.Parser_Delete(temp2, "VALUE=\"");
                            String redirectUrl = temp2.substring(0, temp2.indexOf("\""));
                            String temp3 = Utils.Parser_Delete(temp2, "NAME=\"logoutPageName\"");
                            temp3 = Utils.Parser_Delete(temp3, "VALUE=\"");
                            temp3 = temp3.substring(0, temp3.indexOf("\""));
                            AuthResult ar = new AuthResult(AuthEngine.HK);
                            ar.logOffUrl = redirectUrl.substring(0, redirectUrl.lastIndexOf("/") + 1) + temp3;
                            ar.haveRedirect = false;
                            engine.OnAuthenticate(true, ar);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(Exception e) {
        // Any network error ends the flow as a failure, whatever step had been reached.
        AppData.getLog().write("AuthEngineHK-Error", e);
        engine.OnAuthenticate(false, new AuthResult(AuthEngine.HK));
    }

}
