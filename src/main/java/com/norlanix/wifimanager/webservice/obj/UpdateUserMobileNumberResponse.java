/*
 * Only statusCode and message, each defaulting to an empty string.
 */
package com.norlanix.wifimanager.webservice.obj;

public class UpdateUserMobileNumberResponse {

    public String statusCode = "";
    public String message = "";

}
