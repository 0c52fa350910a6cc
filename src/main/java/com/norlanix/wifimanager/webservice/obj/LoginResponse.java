/*
 * Login result carrying credentials, the hotspot id and password, SSID and location lists,
 * publicKey and hlVersionNo. Strings and lists default to empty, except lang and the four
 * corporate fields at the end.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class LoginResponse {

    public String statusCode = "";
    public String message = "";
    public String userName = "";
    public String userPassword = "";
    public String hotspotId = "";
    public String hotspotPassword = "";
    public String accountStatus = "";
    public ArrayList<HotspotSSID> hotspotSSIDList = new ArrayList<HotspotSSID>();
    public ArrayList<HotspotLocation> hotspotLocationList = new ArrayList<HotspotLocation>();
    public String publicKey = "";

    public String hlVersionNo = "";

    public String hash = "";
    public String lang;
    public String mobileNumber = "";

    /**
     * These four stay null rather than empty by default, as they do on
     * CheckCorporateStatusResponse and RegisterResponse.
     */
    public String pointBalance;
    public String effStart;
    public String effEnd;
    public String corpCode;
}
