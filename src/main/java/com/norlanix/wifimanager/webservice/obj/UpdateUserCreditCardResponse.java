/*
 * statusCode, accountStatus and message, all starting as empty strings.
 */
package com.norlanix.wifimanager.webservice.obj;

public class UpdateUserCreditCardResponse {

    public String statusCode = "";
    public String accountStatus = "";
    public String message = "";

}
