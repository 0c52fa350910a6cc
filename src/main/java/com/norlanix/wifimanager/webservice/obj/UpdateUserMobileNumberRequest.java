/*
 * Carries the current and new mobile numbers with credentials, hash and pin; every field except
 * lang starts empty.
 */
package com.norlanix.wifimanager.webservice.obj;

public class UpdateUserMobileNumberRequest {

    public String userName = "";
    public String userPassword = "";
    public String mobileNumber = "";
    public String newMobileNumber = "";
    public String hash = "";
    public String pin = "";
    public String lang;
}
