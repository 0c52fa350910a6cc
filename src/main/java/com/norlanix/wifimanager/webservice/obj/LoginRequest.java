/*
 * Login fields; every field except lang defaults to an empty string.
 */
package com.norlanix.wifimanager.webservice.obj;

public class LoginRequest {

    public String userName = "";
    public String userPassword = "";
    public String pin = "";
    public String action = "";
    public String hash = "";
    public String lang;
    /**
     * Preset to "android", so the caller only changes it to send a different channel.
     */
    public String channel = "android";
    public String mobileNumber = "";
}
