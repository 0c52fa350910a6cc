/*
 * One entry of GetAccountBalanceResponse.balanceList; its four string fields start null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class Balance {
    public String statusName;
    public String statusCode;
    public String point;
    public String expiryDate;
}
