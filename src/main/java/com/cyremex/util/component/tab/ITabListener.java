/*
 * Receives tab header mouse events as one of the TAB_ codes, along with the tab index, tab-local
 * coordinates and modifiers.
 */
package com.cyremex.util.component.tab;

public interface ITabListener {
	public static final int TAB_ENTER = 0;
	public static final int TAB_EXIT = 1;
	public static final int TAB_MOVE = 2;
	public static final int TAB_DOWN = 3;
	public static final int TAB_UP = 4;
	public static final int TAB_CLICK = 5;

	public void tabEvent(int type, int nr, int x, int y, int mod);
}
