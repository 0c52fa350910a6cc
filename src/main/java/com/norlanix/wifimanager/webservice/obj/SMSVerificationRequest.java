/*
 * mobileNumber, pin and hash default to empty strings; lang has no default.
 */
package com.norlanix.wifimanager.webservice.obj;

public class SMSVerificationRequest {

    public String mobileNumber = "";
    public String pin = "";
    public String hash = "";
    public String lang;
}
