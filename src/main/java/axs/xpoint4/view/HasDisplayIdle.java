/*
 * Lets a view expose its DisplayIdleSetter for idle-state calls.
 */
package axs.xpoint4.view;

import axs.interfaces.local.support.DisplayIdleSetter;

public interface HasDisplayIdle {

	public DisplayIdleSetter getIdleSetter();
}
