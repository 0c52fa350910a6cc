/*
 * The profile fields of GetUserProfileResponse except mobileNumber and hiddenUserType, plus
 * userPassword and hash. Every string except lang starts empty, and areaInterest starts as an
 * empty list.
 */
package com.norlanix.wifimanager.webservice.obj;

import java.util.ArrayList;

public class UpdateUserProfileRequest {

    public String userName = "";
    public String userPassword = "";
    public String fullName = "";
    public String addrCity = "";
    public String addrCountry = "";
    public String addrPostcode = "";
    public String addrState = "";
    public String addrStreet1 = "";
    public String addrStreet2 = "";
    public String addrStreet3 = "";
    public String email = "";
    public String salutation = "";
    public String age = "";
    public String gender = "";
    /**
     * Only aoiIds go back, as AreaOfInterestMin, so the isSelected flags of the fetched
     * AreaOfInterest entries have no field here.
     */
    public ArrayList<AreaOfInterestMin> areaInterest = new ArrayList<AreaOfInterestMin>();
    public String hash = "";
    public String lang;
}
