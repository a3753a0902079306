package com.cyremex.services;

import java.util.EventListener;

/**
 * Implement this interface to be told when browsers are created and closed.
 */
public interface IBrowserIDEListener extends EventListener {

	/**
	 * Called for each creation and each closing of a browser, with the event that tells which.
	 */
	void ideEvent(BrowserIDEEvent event);
}
