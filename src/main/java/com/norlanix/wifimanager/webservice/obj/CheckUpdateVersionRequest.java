/*
 * Holds action, hash and lang strings, each starting null.
 */
package com.norlanix.wifimanager.webservice.obj;

public class CheckUpdateVersionRequest {
    public String action;
    public String hash;
    public String lang;
}
