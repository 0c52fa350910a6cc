/*
 * Credentials plus hash and lang, all null by default.
 */
package com.norlanix.wifimanager.webservice.obj;

public class GetAccountBalanceRequest {
    public String userName;
    public String userPassword;
    public String hash;
    public String lang;
}
