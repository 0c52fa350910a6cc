/*
 * A country id and name pair, both defaulting to empty strings rather than null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class Country {

    public String countryID = "";
    public String countryName = "";
}
