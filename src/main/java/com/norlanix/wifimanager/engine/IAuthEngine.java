package com.norlanix.wifimanager.engine;

/**
 * Result of one hotspot login started by AuthEngine.authenticate.
 */
public interface IAuthEngine {
	/**
	 * success is the login outcome; result holds what the hotspot reported with it.
	 */
	public void OnAuthenticate(boolean success, AuthResult result);
}
