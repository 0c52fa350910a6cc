/*
 * Status and message plus a corporateList of Corporate entries that starts empty.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class GetCorporateListResponse {
    public String statusCode;
    public String message;
    public ArrayList<Corporate> corporateList = new ArrayList<>();
}
