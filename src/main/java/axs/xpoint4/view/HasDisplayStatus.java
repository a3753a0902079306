/*
 * Lets a view expose its DisplayStatusSetter for status calls.
 */
package axs.xpoint4.view;

import axs.interfaces.local.support.DisplayStatusSetter;

public interface HasDisplayStatus {

	public DisplayStatusSetter getStatusSetter();
}
