/*
 * Only statusCode and message, both starting as empty strings.
 */
package com.norlanix.wifimanager.webservice.obj;

public class ResendSMSResponse {

    public String statusCode = "";
    public String message = "";
}
