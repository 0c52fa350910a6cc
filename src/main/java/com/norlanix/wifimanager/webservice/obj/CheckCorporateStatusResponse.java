/*
 * Six string fields, all null by default; the last four also appear on LoginResponse and
 * RegisterResponse.
 */
package com.norlanix.wifimanager.webservice.obj;

public class CheckCorporateStatusResponse {
    public String statusCode;
    public String message;
    public String corpCode;
    public String pointBalance;
    public String effStart;
    public String effEnd;
}
