/*
 * Lets a view expose the KeyboardService it provides.
 */
package axs.xpoint4.view;

import axs.interfaces.local.support.KeyboardService;

public interface HasKeyboard {

	public KeyboardService getKeyboardService();
}
