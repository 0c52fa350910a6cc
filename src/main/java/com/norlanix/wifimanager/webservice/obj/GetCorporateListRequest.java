/*
 * Carries just hash and lang, neither with a default value.
 */
package com.norlanix.wifimanager.webservice.obj;

public class GetCorporateListRequest {
    public String hash;
    public String lang;
}
