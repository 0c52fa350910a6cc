package com.norlanix.wifimanager.engine;

/**
 * Result of one Engine run.
 */
public interface IEngine {
	/**
	 * Called at most once per run, since Engine.finish lets only one caller report.
	 */
	public void OnEngineExecuted(boolean success);
}
