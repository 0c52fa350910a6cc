/*
 * Version-check result whose versionNo and updateType start as empty strings rather than null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class CheckUpdateVersionResponse {

    public String statusCode;
    public String message;
    public String versionNo = "";
    public String updateType = "";

    /**
     * The match is case-sensitive, so "f" and the empty default return false; a null updateType
     * throws a NullPointerException.
     */
    public boolean isForceUpdate() {
        return updateType.equals("F");
    }
}
