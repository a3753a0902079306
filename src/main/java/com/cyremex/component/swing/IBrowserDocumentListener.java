package com.cyremex.component.swing;

import java.util.EventListener;

/**
 *  Implement this interface to get events from
 *  the BrowserComponent
 */

public interface IBrowserDocumentListener extends EventListener {

	/**
	 * Handles external notification events.
	 *
	 * @param e Event fired from inside BrowserComponent
	 *
	 * @see com.cyremex.component.swing.BrowserComponent
	 * @see no.mc.services.ABrowserEvent
	 */

	public void documentEvent(BrowserDocumentEvent e);
}
