package axs.interfaces.local.support;

import axs.object.beans.LayoutDLB;

/**
 * Sets the display, leds and buzzer of a terminal at rest.
 */
public interface DisplayIdleSetter {
	/**
	 * DisplayLocal sets its other layout through setDisplayLedBuzzer.
	 */
	void setIdleDisplayLedBuzzer(LayoutDLB layout);
}
