/*
 * statusCode and message, each initialised to an empty string.
 */
package com.norlanix.wifimanager.webservice.obj;

public class TopUpAccountResponse {

    public String statusCode = "";
    public String message = "";

}
