/*
 * Credentials plus ccNo, ccExpiryDate, ccHolderName and ccType, the same card fields
 * RegisterRequest carries; every field except lang starts empty.
 */
package com.norlanix.wifimanager.webservice.obj;

public class UpdateUserCreditCardRequest {

    public String userName = "";
    public String userPassword = "";
    public String ccNo = "";
    public String ccExpiryDate = "";
    public String ccHolderName = "";
    public String ccType = "";
    public String hash = "";
    public String lang;

}
