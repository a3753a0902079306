package zcs.mdw.devices.nodes;

import zcs.mdw.DeviceException;
import zcs.midgear.rfid.GenericReport;
import zcs.midgear.rfid.TagListener;

/**
 * Access control node that reports tag reads to a listener and can open the physical passage it
 * guards.
 */
public interface AccessControl {

	void startDetection(final TagListener<GenericReport> listener) throws DeviceException;
	void stopDetection();

	/**
	 * apre il gardetec fisico controllato dalla porta.
	 * @throws DeviceException se qualcosa va storto
	 */
	void openDoor() throws DeviceException;
}
