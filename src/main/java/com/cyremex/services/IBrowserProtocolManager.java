package com.cyremex.services;


/**
 * Registers the URL stream handlers of the protocols the browser knows.
 */
public interface IBrowserProtocolManager {

	/**
	 * The stream handler class is named by a string, so the compiler does not check that it
	 * exists.
	 */
	boolean registerProtocol(String protocol, String className);

}
