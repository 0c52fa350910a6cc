/*
 * Only hash and lang, both null until set.
 */
package com.norlanix.wifimanager.webservice.obj;

public class GetAreaOfInterestListRequest {
    public String hash;
    public String lang;
}
