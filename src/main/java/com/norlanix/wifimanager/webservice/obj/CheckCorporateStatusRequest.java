/*
 * The same four fields as CheckAccountStatusRequest, all starting null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class CheckCorporateStatusRequest {
    public String userName;
    public String userPassword;
    public String hash;
    public String lang;
}
