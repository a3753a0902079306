/*
 * When the device reports it is running its boot loader, queues a reset, fast when supported,
 * followed by a firmware version query; otherwise it only logs a debug line.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class BootLoaderCheck extends FixedCommandConfigurator {

	BootLoaderCheck(Trax trax) {
		super(trax);
	}

	protected void prepare() {
		if (trax.isRunningBootLoader()) {
			trax.error("*** BOOT LOADER CHECK FAILED: RESETTING ***");
			add(TraxCommand.reset(this, trax.isFastResetSupported()));
			add(new GetFwVersionCommand(this));
		} else {
			trax.debug("*** BOOT LOADER CHECK OK ***");
		}
	}
}
