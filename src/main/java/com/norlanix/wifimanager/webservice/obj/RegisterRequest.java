/*
 * Registration payload with identity, contact, corporate, device, card and PIN fields. All of them
 * are empty strings by default except lang, which is null, and channel, which is preset to
 * "android".
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class RegisterRequest {

    public String fullName = "";
    public String userName = "";
    public String userPassword = "";
    public String mobileNumber = "";
    public String email = "";
    public String corporateCode = "";
    public String fourCcNo = "";
    public String hiddenUserType = "";
    public String age = "";
    public String gender = "";
    /**
     * Sends only an aoiId for each interest, through AreaOfInterestMin; the list starts empty.
     */
    public ArrayList<AreaOfInterestMin> areaInterest = new ArrayList<AreaOfInterestMin>();
    public String deviceId = "";
    public String simId = "";
    public String ccNo = "";
    public String ccExpiryDate = "";
    public String ccHolderName = "";
    public String ccType = "";
    public String hash = "";
    public String pin = "";
    public String channel = "android";
    public String lang;
}
