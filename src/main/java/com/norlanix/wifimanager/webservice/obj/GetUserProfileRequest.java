/*
 * userName, userPassword and hash start as empty strings; lang alone stays null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class GetUserProfileRequest {
    public String userName = "";
    public String userPassword = "";
    public String hash = "";
    public String lang;
}
