/*
 * Carries action, the current and new mobile numbers, corpCode and fourCcNo with credentials;
 * every field defaults to empty except lang.
 */
package com.norlanix.wifimanager.webservice.obj;

public class ResendSMSRequest {

    public String action = "";
    public String userName = "";
    public String userPassword = "";
    public String mobileNumber = "";
    public String newMobileNumber = "";
    public String corpCode = "";
    public String fourCcNo = "";
    public String hash = "";
    public String lang;
}
