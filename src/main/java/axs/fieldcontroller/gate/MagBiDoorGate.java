package axs.fieldcontroller.gate;

import axs.fieldcontroller.gate.io.IOUtils;

/**
 * The implementation of the base superclass for a biDoor gate that uses a magnetic lock to block the door.
 * 
 */
public class MagBiDoorGate extends BiDoorGate {
	
	/**
	 * {@inheritDoc}
	 * 
	 * Implementation for magnetic locks
	 * @see axs.fieldcontroller.gate.BiDoorGate#openLock()
	 */
	@Override
	public void openLock() {
		// A magnetic lock is opened through IOUtils with 0 as its second argument; closing passes
		// only the lock.
		IOUtils.open(getFastener(), 0);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * Implementation for magnetic locks
	 * @see axs.fieldcontroller.gate.BiDoorGate#closeLock()
	 */
	@Override
	public void closeLock() {
		IOUtils.close(getFastener());		
	}
	
}
