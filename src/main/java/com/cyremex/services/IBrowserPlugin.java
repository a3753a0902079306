package com.cyremex.services;


/**
 * An extension started with the browser services.
 */
public interface IBrowserPlugin {

	String getName();

	String getVersion();

	/**
	 * Called with the services that start the plugin. The result tells whether it started.
	 */
	boolean start(ABrowserServices theBrowserServices);

}
