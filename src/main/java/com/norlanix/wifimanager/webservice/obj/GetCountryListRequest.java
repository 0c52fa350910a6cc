/*
 * Only hash and lang; neither field has a default value.
 */
package com.norlanix.wifimanager.webservice.obj;

public class GetCountryListRequest {
    public String hash;
    public String lang;
}
