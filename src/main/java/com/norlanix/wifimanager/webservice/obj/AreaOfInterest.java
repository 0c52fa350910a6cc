/*
 * Pairs an aoiId and an aoiName with an isSelected flag that starts false.
 */
package com.norlanix.wifimanager.webservice.obj;

public class AreaOfInterest {

    public String aoiId;
    public String aoiName;
    public boolean isSelected = false;
}
