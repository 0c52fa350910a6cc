/*
 * Two status strings, statusCode and message, both defaulting to empty.
 */
package com.norlanix.wifimanager.webservice.obj;

public class UpdateUserCorporatePlanResponse {

    public String statusCode = "";
    public String message = "";
}
