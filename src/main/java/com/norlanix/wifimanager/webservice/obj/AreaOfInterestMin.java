/*
 * Carries only an aoiId, which the one constructor sets, so there is no no-argument constructor.
 */
package com.norlanix.wifimanager.webservice.obj;

public class AreaOfInterestMin {

    public AreaOfInterestMin(String aoiId) {
        this.aoiId = aoiId;
    }

    public String aoiId;
}
