/*
 * One corporate code and name, both null; GetCorporateListResponse holds a list of these.
 */
package com.norlanix.wifimanager.webservice.obj;

public class Corporate {
    public String corpCode;
    public String corpName;
}
