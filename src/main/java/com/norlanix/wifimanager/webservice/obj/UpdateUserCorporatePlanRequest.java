/*
 * userName, userPassword, planId and hash default to empty strings; lang stays null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class UpdateUserCorporatePlanRequest {

    public String userName = "";
    public String userPassword = "";
    public String planId = "";
    public String hash = "";
    public String lang;
}
