/*
 * Lets a view expose its DisplaySessionSetter for session calls.
 */
package axs.xpoint4.view;

import axs.interfaces.local.support.DisplaySessionSetter;

public interface HasDisplaySession {

	public DisplaySessionSetter getSessionSetter();
}
