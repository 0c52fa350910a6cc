/*
 * Total points plus a list of Balance entries; the strings and the list start empty rather than
 * null.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class GetAccountBalanceResponse {
    public String statusCode = "";
    public String message = "";
    public String totalPoint = "";
    public ArrayList<Balance> balanceList = new ArrayList<Balance>();
}
