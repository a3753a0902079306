package axs.fieldcontroller.gate;

import axs.field.objects.physical.FieldInput;
import axs.fieldcontroller.gate.io.GateInputListener;

/**
 * Exposes one field input of a gate controller and relays its value changes to registered
 * listeners. Callers should check thereIs before relying on getInput, since a controller may have
 * no input attached.
 */
public interface GateInputInterface {
	/**
	 * This method returns the hardware component that the controller is linked
	 * to.
	 * 
	 * @return the hardware object
	 */
	public FieldInput getInput();

	/**
	 * @return true if there is an input attached to the controller
	 */
	public boolean thereIs();

	/**
	 * Tells whether the current value of this input is an alarm.
	 * 
	 * @return true if the current value is an alarm, false otherwise
	 */
	public boolean isAlarm();

	/**
	 * Registers a listener of GateInputEvents.
	 * 
	 * @param listener
	 *            the part interested in notification about this input
	 */
	public void addListener(GateInputListener listener);

	/**
	 * Unregisters a listener of GateInputEvents.
	 * 
	 * @param listener
	 *            the part interested in notification about this input
	 */
	public void removeListener(GateInputListener listener);

	/**
	 * Notifies the registered listeners of a new value of this input.
	 * 
	 * @param value
	 *            the bit processed by the listeners
	 */
	public void notifyListeners(boolean value);

}
