/*
 * Status fields and a hotspotLocationList of HotspotLocation entries; the list starts empty, so by
 * default iterating it needs no null check.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class GetHotspotLocationListResponse {
    public String statusCode;
    public String message;
    public ArrayList<HotspotLocation> hotspotLocationList = new ArrayList<>();
}
