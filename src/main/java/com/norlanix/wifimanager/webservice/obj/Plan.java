/*
 * One plan entry with corporate, plan id, status and efftDate strings, all null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class Plan {

    public String corpCode;
    public String corpName;
    public String planId;
    public String statusCode;
    public String statusName;
    public String efftDate;
}
