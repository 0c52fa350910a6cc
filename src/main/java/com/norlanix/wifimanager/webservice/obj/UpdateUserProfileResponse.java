/*
 * statusCode and message, both empty by default.
 */
package com.norlanix.wifimanager.webservice.obj;

public class UpdateUserProfileResponse {

    public String statusCode = "";
    public String message = "";

}
