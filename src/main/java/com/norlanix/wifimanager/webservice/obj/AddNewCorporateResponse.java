/*
 * Four string fields; statusCode and message start empty, while corpStatus and planType start
 * null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class AddNewCorporateResponse {
    public String statusCode = "";
    public String message = "";
    public String corpStatus;
    public String planType;
}
