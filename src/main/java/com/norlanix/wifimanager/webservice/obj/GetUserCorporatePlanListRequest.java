/*
 * Credentials plus hash and lang; all four start null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class GetUserCorporatePlanListRequest {
    public String userName;
    public String userPassword;
    public String hash;
    public String lang;
}
