/*
 * Status fields plus a hotspotSSIDList of HotspotSSID entries, initialised to an empty list.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class GetHotspotListResponse {
    public String statusCode;
    public String message;
    public ArrayList<HotspotSSID> hotspotSSIDList = new ArrayList<>();
}
