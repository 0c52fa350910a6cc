/*
 * Holds userName, mobileNumber, action, hash and lang, none with a default.
 */
package com.norlanix.wifimanager.webservice.obj;

public class ResetPasswordRequest {
    public String userName;
    public String mobileNumber;
    public String action;
    public String hash;
    public String lang;
}
