package axs.fieldcontroller.gate;

import axs.fieldcontroller.gate.io.IOUtils;

/**
 * The implementation of the base superclass for a door gate that uses a magnetic lock to block the door.
 * 
 *
 */
public class MagDoorGate extends DoorGate {
	
	/**
	 * {@inheritDoc}
	 * 
	 * Implementation for magnetic locks
	 * @see axs.fieldcontroller.gate.DoorGate#openLock()
	 */
	@Override
	public void openLock() {
		// Same magnetic lock handling as MagBiDoorGate: IOUtils.open with 0 as its second
		// argument, and close with only the lock.
		IOUtils.open(getFastener(), 0);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * Implementation for magnetic locks
	 * @see axs.fieldcontroller.gate.DoorGate#closeLock()
	 */
	@Override
	public void closeLock() {
		IOUtils.close(getFastener());
	}
	
}
