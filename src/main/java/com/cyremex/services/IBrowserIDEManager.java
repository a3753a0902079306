package com.cyremex.services;

/**
 * Lets a host application arrange the panels of the browsers and follow their creation and
 * closing.
 */
public interface IBrowserIDEManager {

	boolean addBrowserPanel(IBrowser browser, IBrowserPanel panel);

	boolean removeBrowserPanel(IBrowser browser, IBrowserPanel panel);

	IBrowserPanel[] getBrowserPanels(IBrowser browser);

	/**
	 * The name is the one getPanelName returns, such as "_CONTROLS_" for the tool bar.
	 */
	IBrowserPanel getBrowserPanel(IBrowser browser, String name);

	void addBrowserIDEListener(IBrowserIDEListener listener);

	void removeBrowserIDEListener(IBrowserIDEListener listener);
}
