package com.cyremex.services;

import java.util.EventListener;

import no.mc.services.ABrowserEvent;

/**
 * Tells IBrowserIDEListeners that a browser was created or closed; the source is the browser.
 */
public class BrowserIDEEvent extends ABrowserEvent {

	public static final int BROWSER_CREATED = 12;
	public static final int BROWSER_CLOSED  = 13;

	public BrowserIDEEvent(Object browser, int id) {
		super(browser, id);
	}

	public IBrowser getBrowser() {
		// Throws ClassCastException when the source is not an IBrowser; the constructor accepts
		// any Object.
		return (IBrowser) getSource();
	}

	/**
	 * listener must be an IBrowserIDEListener, or the cast throws.
	 */
	public void notifyListeners(EventListener listener) {
		((IBrowserIDEListener) listener).ideEvent(this);
	}
}
