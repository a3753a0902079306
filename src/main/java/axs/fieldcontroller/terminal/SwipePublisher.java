/*
 * Exposes a card swipe and a PIN, both as Swipe objects, for reading and replacing.
 */
package axs.fieldcontroller.terminal;

import axs.util.message.Swipe;

public interface SwipePublisher {

	public Swipe getSwipe();
	public Swipe getPin();

	public void setSwipe(Swipe swipe);
	public void setPin(Swipe pin);

}
