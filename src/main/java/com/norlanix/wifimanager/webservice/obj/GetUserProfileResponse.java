/*
 * Profile data plus status fields. Every string field starts as an empty string and areaInterest
 * starts as an empty list, so any field left unassigned reads as empty, not null.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class GetUserProfileResponse {
    public String statusCode = "";
    public String message = "";
    public String userName = "";
    public String fullName = "";
    public String mobileNumber = "";
    public String addrCity = "";
    public String addrCountry = "";
    public String addrPostcode = "";
    public String addrState = "";
    public String addrStreet1 = "";
    public String addrStreet2 = "";
    public String addrStreet3 = "";
    public String email = "";
    public String salutation = "";
    public String hiddenUserType = "";
    public String age = "";
    public String gender = "";
    /**
     * Uses full AreaOfInterest entries with aoiName and isSelected, unlike the AreaOfInterestMin
     * list that UpdateUserProfileRequest sends.
     */
    public ArrayList<AreaOfInterest> areaInterest = new ArrayList<>();
}
