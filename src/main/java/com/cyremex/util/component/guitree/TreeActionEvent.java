/*
 * Tree action callback: notyfyActionChange receives one of the int codes below plus an object, and
 * returns a boolean.
 */
package com.cyremex.util.component.guitree;

public interface TreeActionEvent {
	public static final int SHOW_POPUP = -1;

	public static final int DELETE_NODE = 0;
	public static final int INSERT_NODE = 1;
	public static final int SELECTED_NODE = 2;
	public static final int ACTION_PERFORMED_NODE = 3;

	public boolean notyfyActionChange(int type, Object obj);
}
