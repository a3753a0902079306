package com.cyremex.services;

/**
 * A panel that a browser shows around its viewport (status line, tool bar, address input).
 */
public interface IBrowserPanel {

	// Panel locations
	public static final int LOCATION_TOP    = 1;
	/**
	 * The locations are the distinct values 1 to 4, and 0 is none of them.
	 */
	public static final int LOCATION_BOTTOM = 2;
	public static final int LOCATION_LEFT   = 3;
	public static final int LOCATION_RIGHT  = 4;

	/**
	 * @return one of the LOCATION_ constants
	 */
	int getPanelLocation();

	/**
	 * @return the panel's name; "_CONTROLS_" marks the tool bar
	 */
	String getPanelName();

	boolean isVisible();

	void setVisible(boolean visible);
}
