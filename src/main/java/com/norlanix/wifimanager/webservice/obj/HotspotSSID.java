/*
 * One hotspot entry with SSID, WISP, IP, loginURL, country and priority, all held as strings that
 * default to empty.
 */
package com.norlanix.wifimanager.webservice.obj;

public class HotspotSSID {
    public String key = "";
    public String SSID = "";
    public String WISP = "";
    public String IP = "";
    public String loginURL = "";
    public String countryID = "";
    public String countryName = "";
    public String priority = "";
}
