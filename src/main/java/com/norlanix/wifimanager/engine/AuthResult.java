package com.norlanix.wifimanager.engine;

/**
 * What a hotspot login reported; country is the login variant (AuthEngine.HK, TW, TH) or the
 * hotspot's country name.
 */
public class AuthResult {
	public String country;
	/**
	 * Text fields start empty, not null, so they can be shown or compared without a null check.
	 */
	public String messageType = "";
	public String replyMessage = "";
	public String responseCode = "";
	public String logOffUrl = "";
	public boolean haveRedirect = false;

	public AuthResult(String country) {
		this.country = country;
	}
}
