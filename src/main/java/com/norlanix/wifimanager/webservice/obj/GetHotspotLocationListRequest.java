/*
 * Holds currentCountry and searchKeyword along with hash and lang, all null by default.
 */
package com.norlanix.wifimanager.webservice.obj;

public class GetHotspotLocationListRequest {
    public String currentCountry;
    public String searchKeyword;
    public String hash;
    public String lang;
}
