/*
 * Status and message plus an aoiList of AreaOfInterest entries that starts as an empty list.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class GetAreaOfInterestListResponse {
    public String statusCode;
    public String message;
    public ArrayList<AreaOfInterest> aoiList = new ArrayList<>();
}
