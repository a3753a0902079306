package axs.interfaces.local;

import axs.interfaces.local.support.DisplayIdleSetter;
import axs.interfaces.local.support.DisplaySessionSetter;
import axs.interfaces.local.support.DisplayStatusSetter;
import axs.interfaces.local.support.WayLocal;
import axs.object.beans.LayoutDLB;

/**
 * A display of a terminal: modality, session steps and the display, leds and buzzer layout.
 */
public interface DisplayLocal extends WayLocal, DisplayStatusSetter, DisplaySessionSetter, DisplayIdleSetter {
	/**
	 * Separate from setIdleDisplayLedBuzzer, which sets the layout of the terminal at rest.
	 */
	void setDisplayLedBuzzer(LayoutDLB layout);
}
