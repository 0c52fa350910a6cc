/*
 * One site with its name, coordinates, country and gateway; latitude and longitude are held as
 * strings, and every field starts null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class HotspotLocation {
    public String key;
    public String siteName;
    public String latitude;
    public String longitude;
    public String countryID;
    public String countryName;
    public String gatewayName;
}
