/*
 * Credentials plus hash and lang; no field has a default value.
 */
package com.norlanix.wifimanager.webservice.obj;

public class GetHotspotListRequest {
    public String userName;
    public String userPassword;
    public String hash;
    public String lang;
}
