/*
 * Callback receiving an input's new state, true when switched on.
 */
package zcs.mdw.devices.nodes;

public interface DigitalInputListener {

	public void stateChanged(boolean isOn);

}
