/*
 * Synchronizer that does nothing: every lifecycle call is empty, and it never reports that
 * synchronization is needed.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.ExtendedSynchronizer;

public class DummyExtendedSynchronizer implements ExtendedSynchronizer {

	@Override
	public void initSynchronizer() {	}

	@Override
	public void synchronize() { }

	@Override
	public void resetSynchronizer() { 	}

	@Override
	public boolean isSynchonizationNeeded() { return false; }

	@Override
	public void shutdownSynchronizer() {	}

	@Override
	public boolean wasDummy() { return false; }

}
