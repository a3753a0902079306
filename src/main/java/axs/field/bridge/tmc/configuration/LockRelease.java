/*
 * Configuration step that calls trax.lockRelease and logs when the release succeeds.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class LockRelease extends DummyConfigurator {

	LockRelease(Trax trax) {
		super(trax);
	}
	
	public boolean sendNextConfigurationMessage() {
		boolean ok = trax.lockRelease();
		if (ok) {
			trax.debug("LOCK RELEASED");
		}
		// Returns true even when the release fails, so the step reports success whatever
		// lockRelease returned.
		return true;
	}

}
