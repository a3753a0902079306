/*
 * Configuration step that returns false until trax.lockAcquire succeeds.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.SmartTimer;

class LockAcquire extends DummyConfigurator {

	/**
	 * Throttles the waiting message: it is logged only when this timer has elapsed, and the timer
	 * is reset each time it is.
	 */
	private final SmartTimer logTimer = new SmartTimer(1000);
	
	LockAcquire(Trax trax) {
		super(trax);
	}
	
	public boolean sendNextConfigurationMessage() {
		boolean ok = trax.lockAcquire();
		if (ok) {
			trax.debug("LOCK ACQUIRED");
		}
		else {
			if (logTimer.isElapsed()) {
				trax.debug("WAITING FOR LOCK");
				logTimer.reset();
			}
		}
		return ok;

	}

}
