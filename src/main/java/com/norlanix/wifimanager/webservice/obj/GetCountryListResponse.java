/*
 * Status fields plus a countryList of Country entries, initialised to an empty list.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class GetCountryListResponse {
    public String statusCode;
    public String message;
    public ArrayList<Country> countryList = new ArrayList<>();
}
