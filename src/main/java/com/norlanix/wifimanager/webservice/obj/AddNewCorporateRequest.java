/*
 * A mutable holder of six public string fields, each null until a caller assigns it.
 */
package com.norlanix.wifimanager.webservice.obj;

public class AddNewCorporateRequest {
    public String userName;
    public String userPassword;
    public String corporateCode;
    public String fourCcNo;
    public String hash;
    public String lang;
}
