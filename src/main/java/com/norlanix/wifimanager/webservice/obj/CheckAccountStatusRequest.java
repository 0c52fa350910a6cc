/*
 * Credentials plus hash and lang; every field starts null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class CheckAccountStatusRequest {
    public String userName;
    public String userPassword;
    public String hash;
    public String lang;
}
