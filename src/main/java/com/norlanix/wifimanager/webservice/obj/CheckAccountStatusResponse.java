/*
 * Holds accountStatus, message and statusCode, all null until they are assigned.
 */
package com.norlanix.wifimanager.webservice.obj;

public class CheckAccountStatusResponse {
    public String accountStatus;
    public String message;
    public String statusCode;
}
