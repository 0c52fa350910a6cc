/*
 * Verification result with account status, credentials, the hotspot id and password, publicKey and
 * an SSID list. Unlike LoginResponse and RegisterResponse, it carries no location list.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class SMSVerificationResponse {

    public String statusCode = "";
    public String message = "";
    public String accountStatus = "";
    public String userName = "";
    public String userPassword = "";
    public String hotspotId = "";
    public String hotspotPassword = "";
    public String publicKey = "";
    public ArrayList<HotspotSSID> hotspotSSIDList = new ArrayList<>();
}
