/*
 * Holds shared constants with no logic of their own: web addresses, the body text expected on
 * success, a background delay of 10 * 60 * 1000 = 600,000, and two gender labels.
 */
package com.norlanix.wifimanager.data;

public class Constant
{
	// WEB
	public static final String CONST_SYS_AVAILABILITY_URL = "http://wifi-portal.example/library/test/success.html";
	public static final String SEEK_URL = "http://wifi-portal.example/library/test/success.html";

	public static final String SEEK_URL_DISPLAY = "https://admin.wifi-portal.example/";
	public static String CONST_SUCCESS = "<BODY>Success</BODY>";

	// BACKGROUND SERVICE
	public static final int BGSERVICE_DELAY = 10 * 60 * 1000;

	// USER
	public static String GENDER_MALE = "Male";
	public static String GENDER_FEMALE = "Female";
}
