/*
 * Credentials, hash, lang and a voucherCode, all null by default.
 */
package com.norlanix.wifimanager.webservice.obj;

public class TopUpAccountRequest {
    public String userName;
    public String userPassword;
    public String hash;
    public String lang;
    public String voucherCode;
}
