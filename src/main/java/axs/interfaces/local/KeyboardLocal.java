/*
 * Keyboard combining identifier, terminal device and toggling contracts, with two layout switches
 * for busy and operative states.
 */
package axs.interfaces.local;

import axs.interfaces.linkable.KeyboardLinkable;
import axs.interfaces.local.support.KeyboardToggler;

public interface KeyboardLocal
extends IdentifierLocal, KeyboardLinkable, TerminalDeviceLocal, KeyboardToggler {

	public void layoutForBusy();
	public void layoutForOperatives();
}
