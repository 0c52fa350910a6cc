/*
 * statusCode and message, both null until assigned.
 */
package com.norlanix.wifimanager.webservice.obj;

public class ResetPasswordResponse {
    public String statusCode;
    public String message;
}
