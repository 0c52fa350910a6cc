/*
 * Registration result with the same credential, hotspot, publicKey, hlVersionNo and list fields as
 * LoginResponse; those strings and lists start empty.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class RegisterResponse {

    public String statusCode = "";
    public String message = "";
    public String accountStatus = "";
    public String userName = "";
    public String userPassword = "";
    public String hotspotId = "";
    public String hotspotPassword = "";
    public String publicKey = "";
    public String hlVersionNo = "";
    public ArrayList<HotspotSSID> hotspotSSIDList = new ArrayList<>();
    public ArrayList<HotspotLocation> hotspotLocationList = new ArrayList<>();

    /**
     * The four corporate fields have no default and stay null unless they are set.
     */
    public String pointBalance;
    public String effStart;
    public String effEnd;
    public String corpCode;
}
