/*
 * Lets a view expose its SwipeDirectionSetter for direction calls.
 */
package axs.xpoint4.view;

import axs.xpoint.common.control.SwipeDirectionSetter;

public interface HasSwipeDirection {

	public SwipeDirectionSetter getDirectionSetter();
}
