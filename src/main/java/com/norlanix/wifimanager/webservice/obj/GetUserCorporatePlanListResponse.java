/*
 * Status fields plus a planList of Plan entries, created empty.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class GetUserCorporatePlanListResponse {
    public String statusCode;
    public String message;
    public ArrayList<Plan> planList = new ArrayList<Plan>();
}
